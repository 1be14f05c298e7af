/*
 * Two view models, one with a repository and saved state, two empty fragments, and two a()
 * functions that always return true.
 */
package ib

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class A_2(val repository: L9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object B_2 { @JvmStatic fun a() = true }
class G_2 : Fragment()
class J_2() : ViewModel()
object K_2 { @JvmStatic fun a() = true }
class v_2 : Fragment()
