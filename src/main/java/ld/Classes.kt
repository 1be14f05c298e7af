/*
 * A view model keeping four repositories, a badge binding and a context, and an a() that always
 * returns true.
 */
package ld

import D9.BadgeBinding
import android.content.Context
import androidx.lifecycle.ViewModel

class J_2(val repository: B9.b_2, val repository2: x9.a_2, val repository3: o9.a_2, val repository4: w9.a_2, val badgeBinding: BadgeBinding, val context: Context) : ViewModel()
object K_2 { @JvmStatic fun a() = true }
