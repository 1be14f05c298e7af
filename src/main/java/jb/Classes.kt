/*
 * A view model keeping a repository and saved state, an empty fragment, and an a() that always
 * returns true.
 */
package jb

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

object B_2 { @JvmStatic fun a() = true }
class k_2 : Fragment()
class q_2(val repository: K9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
