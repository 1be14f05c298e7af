/*
 * A view model keeping five repositories and saved state, an empty fragment, and an a() that
 * always returns true.
 */
package le

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class u_2 : Fragment()
class y_2(val repository: P9.a_2, val repository2: s9.a_2, val repository3: R9.b_2, val repository4: M9.a_2, val repository5: x9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object z_2 { @JvmStatic fun a() = true }
