/*
 * Declares the find email and password screen as a base activity with no members.
 */
package sjw.core.monkeysphone.ui.screen.find

import sjw.core.monkeysphone.BaseActivity

class FindEmailPasswordActivity : BaseActivity()
