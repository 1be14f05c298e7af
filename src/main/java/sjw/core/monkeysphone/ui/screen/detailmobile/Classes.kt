/*
 * Declares a view model built from five injected repositories and the saved-state handle. It also
 * declares a members-injector whose static methods set the mobile detail activity's api and badge
 * binding fields when the component injects it.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import D9.BadgeBinding
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.ApiService

class c0_2(val repository: q9.a_2, val repository2: x9.a_2, val repository3: p9.a_2, val repository4: K9.a_2, val repository5: H9.a_2, val savedStateHandle: SavedStateHandle) : ViewModel()
/** Members-injector: sets the field the component injects. */
object MobileDetailActivity_MembersInjector {
    @JvmStatic fun injectApi(instance: MobileDetailActivity, api: ApiService) { instance.api = api }
    @JvmStatic fun injectBadgeBinding(instance: MobileDetailActivity, badgeBinding: BadgeBinding) { instance.badgeBinding = badgeBinding }
}
