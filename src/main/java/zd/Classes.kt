/*
 * Declares a ViewModel that only stores three repositories, a SavedStateHandle and a Context,
 * along with an always-true static method and an empty Fragment.
 */
package zd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class B_2(val repository: B9.b_2, val repository2: o9.a_2, val repository3: t9.a_2, val savedStateHandle: SavedStateHandle, val context: Context) : ViewModel()
object C_2 { @JvmStatic fun a() = true }
class l_2 : Fragment()
