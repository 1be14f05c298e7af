/*
 * A ViewModel that reads a z9.a_2 with a SavedStateHandle, a bare Fragment, and B_2.a(), which
 * always returns true.
 */
package Bd

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class A_2(val repository: z9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
object B_2 { @JvmStatic fun a() = true }
class q_2 : Fragment()
