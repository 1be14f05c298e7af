/*
 * A ViewModel over F9.b_2, s9.a_2 and R9.b_2, and f_2.a(), which always returns true.
 */
package Rd

import androidx.lifecycle.ViewModel

class e_2(val repository: F9.b_2, val repository2: s9.a_2, val repository3: R9.b_2) : ViewModel()
object f_2 { @JvmStatic fun a() = true }
