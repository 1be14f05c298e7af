/*
 * Declares the login screen as a base activity with no members of its own.
 */
package sjw.core.monkeysphone.ui.screen.login

import sjw.core.monkeysphone.BaseActivity

class LoginActivity : BaseActivity()
