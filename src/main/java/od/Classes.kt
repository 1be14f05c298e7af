/*
 * A bare Fragment, a ViewModel holding one repository, and k_2, whose a() always returns true.
 */
package od

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class e_2 : Fragment()
class j_2(val repository: B9.b_2) : ViewModel()
object k_2 { @JvmStatic fun a() = true }
