/*
 * A bare Fragment, a ViewModel storing three repositories and a Context, and u_2, whose a() always
 * returns true.
 */
package qd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class p_2 : Fragment()
class t_2(val repository: o9.a_2, val repository2: B9.b_2, val repository3: J9.a_2, val context: Context) : ViewModel()
object u_2 { @JvmStatic fun a() = true }
