/*
 * Declares SettingActivity, a BaseActivity adding no members of its own.
 */
package sjw.core.monkeysphone.ui.screen.appsetting

import sjw.core.monkeysphone.BaseActivity

class SettingActivity : BaseActivity()
