/*
 * d_2 is a ViewModel that holds a repository and its SavedStateHandle, and e_2.a() always returns
 * true.
 */
package pc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class d_2(val repository: nc.b_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object e_2 { @JvmStatic fun a() = true }
