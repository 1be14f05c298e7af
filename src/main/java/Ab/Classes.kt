/*
 * A bare Fragment, a ViewModel over a u9.a_2, and v_2.a(), which always returns true.
 */
package Ab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class c_2 : Fragment()
class u_2(val repository: u9.a_2) : ViewModel()
object v_2 { @JvmStatic fun a() = true }
