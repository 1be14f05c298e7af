/*
 * Declares the splash screen as a base activity with no members.
 */
package sjw.core.monkeysphone.ui.screen.splash

import sjw.core.monkeysphone.BaseActivity

class SplashActivity : BaseActivity()
