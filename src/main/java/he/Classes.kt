/*
 * An empty fragment, a one-repository view model, and an a() that always returns true.
 */
package he

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class k_2 : Fragment()
class m_2(val repository: N9.b_2) : ViewModel()
object n_2 { @JvmStatic fun a() = true }
