/*
 * An empty fragment, a one-repository view model, and an a() that always returns true.
 */
package me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class p_2 : Fragment()
class u_2(val repository: P9.a_2) : ViewModel()
object x_2 { @JvmStatic fun a() = true }
