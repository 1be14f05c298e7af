/*
 * An empty fragment, a one-repository view model, and an a() that always returns true.
 */
package ec

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class E_2 : Fragment()
class J_2(val repository: w9.a_2) : ViewModel()
object K_2 { @JvmStatic fun a() = true }
