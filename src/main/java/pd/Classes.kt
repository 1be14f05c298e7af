/*
 * Three bare Fragments, two ViewModels that only store what they are constructed with, and two
 * objects whose a() always returns true.
 */
package pd

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class C_2(val repository: o9.a_2, val repository2: B9.b_2, val repository3: J9.a_2, val context: Context) : ViewModel()
object E_2 { @JvmStatic fun a() = true }
class K_2 : Fragment()
class b0_2 : Fragment()
class f0_2(val repository: B9.b_2) : ViewModel()
object g0_2 { @JvmStatic fun a() = true }
class x_2 : Fragment()
