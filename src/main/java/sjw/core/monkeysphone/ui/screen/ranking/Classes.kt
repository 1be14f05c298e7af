/*
 * Declares the ranking screen as a base activity with no members.
 */
package sjw.core.monkeysphone.ui.screen.ranking

import sjw.core.monkeysphone.BaseActivity

class RankingActivity : BaseActivity()
