/*
 * Two bare Fragments, two ViewModels that each hold a SavedStateHandle and a repository, and two
 * objects whose a() always returns true.
 */
package rb

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class B_2 : Fragment()
class a_2(val savedStateHandle: SavedStateHandle, val repository: q9.a_2) : ViewModel()
object b_2 { @JvmStatic fun a() = true }
class h_2 : Fragment()
class j_2(val savedStateHandle: SavedStateHandle, val repository: q9.a_2) : ViewModel()
object k_2 { @JvmStatic fun a() = true }
