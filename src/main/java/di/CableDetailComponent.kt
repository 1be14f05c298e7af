/*
 * A one-method interface; callers hand the activity to inject.
 */
package di

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity

/** Injects CableDetailActivity; the activity component implements it. */
interface CableDetailComponent {
    fun inject(activity: CableDetailActivity)
}
