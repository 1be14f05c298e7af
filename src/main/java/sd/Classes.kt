/*
 * Declares two memberless fragments, both with inject overloads on FragmentC, and two view models
 * that only keep their constructor arguments, each followed by an object whose a() returns true.
 */
package sd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class m_2 : Fragment()
class p_2(val repository: B9.b_2, val savedStateHandle: SavedStateHandle, val context: Context) : ViewModel()
object q_2 { @JvmStatic fun a() = true }
class v0_2 : Fragment()
class y0_2(val repository: s9.a_2, val repository2: o9.a_2, val repository3: B9.b_2, val repository4: J9.a_2, val context: Context, val savedStateHandle: SavedStateHandle) : ViewModel()
object z0_2 { @JvmStatic fun a() = true }
