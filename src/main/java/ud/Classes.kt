/*
 * Declares an empty Fragment, a ViewModel storing a repository and a Context, and an always-true
 * static method.
 */
package ud

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class j_2 : Fragment()
class v_2(val repository: B9.b_2, val context: Context) : ViewModel()
object w_2 { @JvmStatic fun a() = true }
