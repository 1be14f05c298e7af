package cardpopup;

import androidx.fragment.app.DialogFragment;

import app.dialog.PrintPopup;

/** The popup of a discount card (light card, after card) a consult shows and the card guide prints. */
public class DiscountCardPopup extends DialogFragment implements PrintPopup {
}
