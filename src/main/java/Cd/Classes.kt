/*
 * A ViewModel over Sa.a_2, which wraps a J9.a_2, and j_2.a(), which always returns true.
 */
package Cd

import androidx.lifecycle.ViewModel

class i_2(val common: Sa.a_2) : ViewModel()
object j_2 { @JvmStatic fun a() = true }
