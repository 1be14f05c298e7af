package sjw.core.monkeysphone.ui.screen.main

import D9.BadgeBinding

/** Members-injector: sets the field the component injects. */
object r_2 {
    @JvmStatic fun a(instance: MainActivity, badgeBinding: BadgeBinding) { instance.badgeBinding = badgeBinding }
}
