/*
 * Binds the print sheet's base layout: inflate inflates fragment_print_base and the private
 * constructor looks up each view by id once, so callers reach the title, menu cards, print options
 * and buttons through final fields. Each menu card is wrapped in an ItemPrintMenuBinding, and
 * layoutMenu is not a separate view but the card container itself. Lookups are not checked, so an
 * id absent from the layout leaves its field, or the wrapped card's root, null.
 */
package sjw.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import sjw.core.monkeysphone.R;

/** View binding of layout fragment_print_base, the print sheets' base layout. */
public final class FragmentPrintBaseBinding {
    private final View rootView;
    public final TextView title;
    public final TextView summary;
    public final LinearLayout cardContainer;
    /** The menu row again, as the print &amp; share sheet names it. */
    public final LinearLayout layoutMenu;
    public final View viewSpacer;
    public final ItemPrintMenuBinding btnContract;
    public final ItemPrintMenuBinding btnConsult;
    public final ItemPrintMenuBinding btnPreApplication;
    public final ItemPrintMenuBinding btnJoinForm;
    public final ItemPrintMenuBinding btnForm;
    public final ItemPrintMenuBinding btnGuideBook;
    public final ItemPrintMenuBinding wirelessCard;
    public final ItemPrintMenuBinding wiredCard;
    public final ItemPrintMenuBinding receiptCard;
    public final View printerLayout;
    public final View paperLayout;
    public final View duplexLayout;
    public final View copiesLayout;
    public final View previewLayout;
    public final View printButton;
    public final View previewButton;
    public final View shareButton;
    public final Guideline buttonGuideline;
    public final View clearButton;
    public final View cancelButton;
    public final View confirmButton;

    /**
     * findViewById searches the given root's subtree, so the constructor sees only views inside
     * the inflated layout or, when attached, inside the parent.
     */
    private FragmentPrintBaseBinding(View root) {
        rootView = root;
        title = root.findViewById(R.id.title);
        summary = root.findViewById(R.id.summary);
        cardContainer = root.findViewById(R.id.card_container);
        // Both fields point to the same LinearLayout, so changes made through layoutMenu show up
        // in cardContainer.
        layoutMenu = cardContainer;
        viewSpacer = root.findViewById(R.id.view_spacer);
        // bind casts the found view to ConstraintLayout, so each card id must name a
        // ConstraintLayout root; any other view type throws ClassCastException here.
        btnContract = ItemPrintMenuBinding.bind(root.findViewById(R.id.btn_contract));
        btnConsult = ItemPrintMenuBinding.bind(root.findViewById(R.id.btn_consult));
        btnPreApplication = ItemPrintMenuBinding.bind(root.findViewById(R.id.btn_pre_application));
        btnJoinForm = ItemPrintMenuBinding.bind(root.findViewById(R.id.btn_join_form));
        btnForm = ItemPrintMenuBinding.bind(root.findViewById(R.id.btn_form));
        btnGuideBook = ItemPrintMenuBinding.bind(root.findViewById(R.id.btn_guide_book));
        wirelessCard = ItemPrintMenuBinding.bind(root.findViewById(R.id.wireless_card));
        wiredCard = ItemPrintMenuBinding.bind(root.findViewById(R.id.wired_card));
        receiptCard = ItemPrintMenuBinding.bind(root.findViewById(R.id.receipt_card));
        printerLayout = root.findViewById(R.id.printer_layout);
        paperLayout = root.findViewById(R.id.paper_layout);
        duplexLayout = root.findViewById(R.id.duplex_layout);
        copiesLayout = root.findViewById(R.id.copies_layout);
        previewLayout = root.findViewById(R.id.preview_layout);
        printButton = root.findViewById(R.id.button_print);
        previewButton = root.findViewById(R.id.button_preview);
        shareButton = root.findViewById(R.id.button_share);
        buttonGuideline = root.findViewById(R.id.button_guideline);
        // Field names and ids differ here: clearButton reads button_select_all and cancelButton
        // reads button_reset_all.
        clearButton = root.findViewById(R.id.button_select_all);
        cancelButton = root.findViewById(R.id.button_reset_all);
        confirmButton = root.findViewById(R.id.button_confirm);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true and parent is non-null, LayoutInflater.inflate returns parent,
     * so the binding's root and every lookup start from the parent.
     */
    public static FragmentPrintBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPrintBaseBinding(inflater.inflate(R.layout.fragment_print_base, parent, attachToParent));
    }
}
