/*
 * A ViewModel over y9.a_2 with a SavedStateHandle, and I_2.a(), which always returns true.
 */
package Pc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class H_2(val repository: y9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object I_2 { @JvmStatic fun a() = true }
