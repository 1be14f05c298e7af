/*
 * A_2.a() always returns true, and a ViewModel reads x9.a_2 and q9.a_2 with a SavedStateHandle.
 */
package Db

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

object A_2 { @JvmStatic fun a() = true }
class z_2(val savedStateHandle: SavedStateHandle, val repository: x9.a_2, val repository2: q9.a_2) : ViewModel()
