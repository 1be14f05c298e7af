/*
 * A view model holding two dependencies, a function that always returns true, and an empty
 * fragment.
 */
package bc

import D9.BadgeBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class A_2(val repository: w9.a_2, val badgeBinding: BadgeBinding) : ViewModel()
object B_2 { @JvmStatic fun a() = true }
class r_2 : Fragment()
