/*
 * Declares the recorder save screen, plus a view model built from one injected repository, a
 * coroutine scope and the saved-state handle.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import sjw.core.monkeysphone.BaseActivity

class RecorderSaveActivity : BaseActivity()
class c_2(val repository: G9.a_2, val scope: CoroutineScope, val savedStateHandle: SavedStateHandle) : ViewModel()
