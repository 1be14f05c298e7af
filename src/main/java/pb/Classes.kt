/*
 * b_2 is a ViewModel that only keeps its SavedStateHandle, and c_2.a() always returns true.
 */
package pb

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class b_2(val savedStateHandle: SavedStateHandle) : ViewModel()
object c_2 { @JvmStatic fun a() = true }
