/*
 * A Fragment, a ViewModel over the w9.a_2 that Na.n_2 builds, and n_2.a(), which always returns
 * true.
 */
package Wb

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class h_2 : Fragment()
class m_2(val repository: w9.a_2) : ViewModel()
object n_2 { @JvmStatic fun a() = true }
