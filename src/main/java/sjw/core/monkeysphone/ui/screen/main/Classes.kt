/*
 * Holds a members-injector whose static method sets the main activity's badge binding field during
 * injection.
 */
package sjw.core.monkeysphone.ui.screen.main

import D9.BadgeBinding

/** Members-injector: sets the field the component injects. */
object MainActivity_MembersInjector {
    @JvmStatic fun injectBadgeBinding(instance: MainActivity, badgeBinding: BadgeBinding) { instance.badgeBinding = badgeBinding }
}
