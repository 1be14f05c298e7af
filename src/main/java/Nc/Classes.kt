/*
 * A Fragment, a ViewModel over y9.a_2 that also holds a BadgeBinding and a SavedStateHandle, and
 * S_2.a(), which always returns true.
 */
package Nc

import D9.BadgeBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class A_2 : Fragment()
class Q_2(val repository: y9.a_2, val badgeBinding: BadgeBinding, val savedStateHandle: SavedStateHandle) : ViewModel()
object S_2 { @JvmStatic fun a() = true }
