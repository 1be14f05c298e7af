package sjw.core.monkeysphone.ui.screen.detailcable;

import D9.BadgeBinding;

/** The cable-product detail screen; its Hilt base injects the badge binding. */
public class CableDetailActivity extends CableDetailActivityBase {
    BadgeBinding badgeBinding;
}
