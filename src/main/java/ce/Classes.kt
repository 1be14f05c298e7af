/*
 * Declares an empty Fragment, a ViewModel holding an I9.a_2 and a SavedStateHandle, and an object
 * whose a() always returns true.
 */
package ce

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class q_2 : Fragment()
class s_2(val repository: I9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object t_2 { @JvmStatic fun a() = true }
