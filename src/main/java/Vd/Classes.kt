/*
 * A Fragment, a ViewModel over G9.a_2, and c0_2.a(), which always returns true.
 */
package Vd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class X_2 : Fragment()
class b0_2(val repository: G9.a_2) : ViewModel()
object c0_2 { @JvmStatic fun a() = true }
