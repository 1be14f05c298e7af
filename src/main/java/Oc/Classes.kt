/*
 * A Fragment, a ViewModel over y9.a_2 with a SavedStateHandle and a BadgeBinding, and h_2.a(),
 * which always returns true.
 */
package Oc

import D9.BadgeBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class d_2 : Fragment()
class g_2(val repository: y9.a_2, val savedStateHandle: SavedStateHandle, val badgeBinding: BadgeBinding) : ViewModel()
object h_2 { @JvmStatic fun a() = true }
