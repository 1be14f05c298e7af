/*
 * Declares view model D_2 keeping a K9.a_2, and E_2, whose a() returns true.
 */
package sb

import androidx.lifecycle.ViewModel

class D_2(val repository: K9.a_2) : ViewModel()
object E_2 { @JvmStatic fun a() = true }
