/*
 * A Fragment, a ViewModel reading w9.a_2, and y_2.a(), which always returns true.
 */
package Yb

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class v_2 : Fragment()
class x_2(val repository: w9.a_2) : ViewModel()
object y_2 { @JvmStatic fun a() = true }
