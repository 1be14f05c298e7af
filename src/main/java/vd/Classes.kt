/*
 * Declares an empty Fragment, a ViewModel that only stores five injected dependencies and a
 * SavedStateHandle, and an object whose static method always returns true.
 */
package vd

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class t_2 : Fragment()
class y_2(val repository: B9.b_2, val repository2: o9.a_2, val repository3: t9.a_2, val storageManager: K7.b_2, val repository4: x9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object z_2 { @JvmStatic fun a() = true }
