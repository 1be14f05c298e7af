/*
 * A bare Fragment, a ViewModel that only stores its three repositories and Context, and p_2, whose
 * a() always returns true.
 */
package nd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class l_2 : Fragment()
class o_2(val repository: o9.a_2, val repository2: B9.b_2, val repository3: J9.a_2, val context: Context) : ViewModel()
object p_2 { @JvmStatic fun a() = true }
