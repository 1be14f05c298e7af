/*
 * Declares an empty Fragment, a ViewModel built from two xc holders, a BadgeBinding and a
 * SavedStateHandle, and an always-true static method.
 */
package zc

import D9.BadgeBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class i_2 : Fragment()
class k_2(val repository: xc.d_2, val contextHelper: xc.a_2, val badgeBinding: BadgeBinding, val savedStateHandle: SavedStateHandle) : ViewModel()
object l_2 { @JvmStatic fun a() = true }
