/*
 * PushActivity adds nothing to BaseActivity, and the members-injector writes the graph's
 * BadgeBinding into the service's package-visible field.
 */
package sjw.core.monkeysphone.firebase

import D9.BadgeBinding
import sjw.core.monkeysphone.BaseActivity

class PushActivity : BaseActivity()
/** Members-injector: sets the field the component injects. */
object MyFirebaseMessagingService_MembersInjector {
    @JvmStatic fun injectBadgeBinding(instance: MyFirebaseMessagingService, badgeBinding: BadgeBinding) { instance.badgeBinding = badgeBinding }
}
