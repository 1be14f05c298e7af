/*
 * Declares the notice screen with a badge binding field. A members-injector's static method sets
 * that field when the component injects the activity.
 */
package sjw.core.monkeysphone.ui.screen.notice

import D9.BadgeBinding
import sjw.core.monkeysphone.BaseActivity

class NoticeActivity : BaseActivity() {
    lateinit var badgeBinding: BadgeBinding
}
/** Members-injector: sets the field the component injects. */
object NoticeActivity_MembersInjector {
    @JvmStatic fun injectBadgeBinding(instance: NoticeActivity, badgeBinding: BadgeBinding) { instance.badgeBinding = badgeBinding }
}
