package sjw.core.monkeysphone.ui.screen.notice

import D9.BadgeBinding
import sjw.core.monkeysphone.BaseActivity

class NoticeActivity : BaseActivity() {
    lateinit var badgeBinding: BadgeBinding
}
/** Members-injector: sets the field the component injects. */
object b_2 {
    @JvmStatic fun a(instance: NoticeActivity, badgeBinding: BadgeBinding) { instance.badgeBinding = badgeBinding }
}
