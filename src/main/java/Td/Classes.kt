/*
 * A ViewModel over the O9.a_2 from Na.B_2 with a SavedStateHandle, and v_2.a(), which always
 * returns true.
 */
package Td

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class u_2(val repository: O9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object v_2 { @JvmStatic fun a() = true }
