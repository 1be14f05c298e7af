/*
 * Declares an empty Fragment, a ViewModel storing a repository, a Context, a SavedStateHandle and
 * a BadgeBinding, and an object whose static method always returns true.
 */
package yd

import D9.BadgeBinding
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class v_2 : Fragment()
class y_2(val repository: B9.b_2, val context: Context, val savedStateHandle: SavedStateHandle, val badgeBinding: BadgeBinding) : ViewModel()
object z_2 { @JvmStatic fun a() = true }
