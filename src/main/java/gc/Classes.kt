/*
 * A view model keeping a repository and saved state, an empty fragment, and an a() that always
 * returns true.
 */
package gc

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class I_2(val repository: E9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object J_2 { @JvmStatic fun a() = true }
class m_2 : Fragment()
