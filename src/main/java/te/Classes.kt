/*
 * Declares a view model that holds one repository, and an object whose static method always
 * returns true.
 */
package te

import androidx.lifecycle.ViewModel

class a_2(val repository: Q9.a_2) : ViewModel()
object b_2 { @JvmStatic fun a() = true }
