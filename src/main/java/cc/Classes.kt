/*
 * Declares an empty Fragment, a ViewModel holding a w9.a_2 and a SavedStateHandle, and an object
 * whose a() always returns true.
 */
package cc

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class f_2 : Fragment()
class l_2(val repository: w9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object m_2 { @JvmStatic fun a() = true }
