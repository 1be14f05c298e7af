/*
 * A view model keeping a repository and saved state, an empty fragment, and an a() that always
 * returns true.
 */
package gb

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class E_2(val repository: n9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object F_2 { @JvmStatic fun a() = true }
class f_2 : Fragment()
