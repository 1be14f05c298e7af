/*
 * A Fragment, a ViewModel over w9.a_2, and s_2.a(), which always returns true.
 */
package Xb

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class m_2 : Fragment()
class r_2(val repository: w9.a_2) : ViewModel()
object s_2 { @JvmStatic fun a() = true }
