/*
 * A_2.a() always returns true, alongside a Fragment and a ViewModel over w9.a_2 with a
 * SavedStateHandle.
 */
package Zb

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

object A_2 { @JvmStatic fun a() = true }
class n_2 : Fragment()
class z_2(val repository: w9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
