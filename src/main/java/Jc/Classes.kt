/*
 * A Fragment, a ViewModel over Hc.b_2 with a SavedStateHandle, and f_2.a(), which always returns
 * true.
 */
package Jc

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class c_2 : Fragment()
class e_2(val repository: Hc.b_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object f_2 { @JvmStatic fun a() = true }
