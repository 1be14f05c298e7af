/*
 * Declares two parallel sets of classes, each made of an empty Fragment, a ViewModel holding the
 * same repository type plus a SavedStateHandle, and an object whose static a() always returns
 * true. Nothing in the code links the two sets.
 */
package vb

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class J_2 : Fragment()
class S_2(val repository: H9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object T_2 { @JvmStatic fun a() = true }
class g_2 : Fragment()
class k_2(val repository: H9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object l_2 { @JvmStatic fun a() = true }
