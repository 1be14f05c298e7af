/*
 * A bare Fragment, a ViewModel that keeps its repository and state handle, and j_2, whose a()
 * always returns true.
 */
package pe

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class e_2 : Fragment()
class i_2(val repository: P9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object j_2 { @JvmStatic fun a() = true }
