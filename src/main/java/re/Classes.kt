/*
 * n_2 is a ViewModel that only stores its repository, and o_2.a() always returns true.
 */
package re

import androidx.lifecycle.ViewModel

class n_2(val repository: p9.a_2) : ViewModel()
object o_2 { @JvmStatic fun a() = true }
