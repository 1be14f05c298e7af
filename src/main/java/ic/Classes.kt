/*
 * A one-repository view model and an a() that always returns true.
 */
package ic

import androidx.lifecycle.ViewModel

class d_2(val repository: C9.a_2) : ViewModel()
object e_2 { @JvmStatic fun a() = true }
