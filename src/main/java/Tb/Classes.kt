/*
 * A Fragment, a ViewModel over v9.a_2 with a SavedStateHandle, and j_2.a(), which always returns
 * true.
 */
package Tb

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class g_2 : Fragment()
class i_2(val repository: v9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object j_2 { @JvmStatic fun a() = true }
