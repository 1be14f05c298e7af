package cardpopup;

import androidx.fragment.app.DialogFragment;

import app.dialog.PrintPopup;

/** The popup of a payment (storage) card a consult shows and the card guide prints. */
public class PaymentCardPopup extends DialogFragment implements PrintPopup {
}
