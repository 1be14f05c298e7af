/*
 * A view model keeping a repository and saved state, an empty fragment, and an a() that always
 * returns true.
 */
package id

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class D_2(val repository: dd.b_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object E_2 { @JvmStatic fun a() = true }
class x_2 : Fragment()
