/*
 * Declares the recorder menu container screen as a base activity with no members.
 */
package sjw.core.monkeysphone.ui.screen.recorder

import sjw.core.monkeysphone.BaseActivity

class RecorderMenuContainerActivity : BaseActivity()
