/*
 * A ViewModel over the G9.a_2 from Na.y_2 with a SavedStateHandle, and o_2.a(), which always
 * returns true.
 */
package Ud

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class n_2(val repository: G9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object o_2 { @JvmStatic fun a() = true }
