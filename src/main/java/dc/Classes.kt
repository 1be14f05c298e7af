/*
 * Declares an empty Fragment, a ViewModel holding a w9.a_2, and an object whose a() always returns
 * true.
 */
package dc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class c_2 : Fragment()
class i_2(val repository: w9.a_2) : ViewModel()
object j_2 { @JvmStatic fun a() = true }
