/*
 * Wraps one print menu card's root so FragmentPrintBaseBinding can hold each card as a typed
 * binding.
 */
package sjw.core.monkeysphone.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout item_print_menu: a menu card (icon img_icon, label btn_share). */
public final class ItemPrintMenuBinding {
    private final ConstraintLayout rootView;

    private ItemPrintMenuBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPrintMenuBinding bind(View view) {
        // A null view passes the cast and gives a binding whose root is null.
        return new ItemPrintMenuBinding((ConstraintLayout) view);
    }
}
