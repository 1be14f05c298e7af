/*
 * A view model keeping a repository and saved state, an empty fragment, and an a() that always
 * returns true.
 */
package kd

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class b_2 : Fragment()
class s_2(val repository: A9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object t_2 { @JvmStatic fun a() = true }
