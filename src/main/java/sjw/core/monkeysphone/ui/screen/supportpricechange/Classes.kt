/*
 * Declares the support price change screen and a view model that takes no dependencies.
 */
package sjw.core.monkeysphone.ui.screen.supportpricechange

import androidx.lifecycle.ViewModel
import sjw.core.monkeysphone.BaseActivity

class SupportPriceChangeActivity : BaseActivity()
class c_2() : ViewModel()
