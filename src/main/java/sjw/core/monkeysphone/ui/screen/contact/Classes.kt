/*
 * Declares a memberless ContactActivity and view model c_2 holding its constructor arguments.
 */
package sjw.core.monkeysphone.ui.screen.contact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import sjw.core.monkeysphone.BaseActivity

class ContactActivity : BaseActivity()
class c_2(val repository: r9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
