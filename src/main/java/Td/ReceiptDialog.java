/*
 * Factory.create stores the client id, telecom and account as fragment arguments. onViewCreated
 * reads them back to build the title and seed the three text fields, so the view can be rebuilt
 * from the arguments alone. Confirm copies the field text into the account read from the arguments
 * before handing it over, and both buttons dismiss after the listener returns. The listener is
 * called only from those two buttons, so closing the dialog any other way reports nothing. The
 * listener lives in a plain field, not in the arguments, so it must be set on any new instance
 * before a button is pressed.
 */
package Td;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cb.Telecom;
import k9.Account;
import sjw.core.monkeysphone.R;

/**
 * The account a receipt request collects from, for a client and a telecom: holder, bank and number,
 * filled in from the account given. Confirm hands the account back filled; delete hands back null.
 */
public class ReceiptDialog extends DialogFragment {
    /**
     * These argument keys are written by Factory.create and read in onViewCreated, so both sides
     * must use the same constants.
     */
    private static final String ARG_CLIENT_ID = "_P_CLIENT_ID";
    private static final String ARG_TELECOM = "_P_TELECOM";
    private static final String ARG_ACCOUNT = "_P_ACCOUNT";

    /**
     * A single shared Factory; its create is the path that fills in the arguments onViewCreated
     * expects.
     */
    public static final Factory factory = new Factory();

    private OnSelectedListener listener;

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_receipt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the dialog was made without arguments, so a dialog built by
        // plain new instead of Factory.create fails here. The title then formats the telecom and
        // the client id into receipt_title, in that order.
        Bundle args = requireArguments();
        Account account = (Account) args.getSerializable(ARG_ACCOUNT);
        ((TextView) view.findViewById(R.id.receipt_title)).setText(
                getString(R.string.receipt_title, args.getSerializable(ARG_TELECOM), args.getString(ARG_CLIENT_ID)));
        EditText holder = view.findViewById(R.id.receipt_holder);
        EditText bank = view.findViewById(R.id.receipt_bank);
        EditText number = view.findViewById(R.id.receipt_number);
        // The fields start from the account's current values, so confirming without edits hands
        // back the same values.
        holder.setText(account.getHolder());
        bank.setText(account.getBank());
        number.setText(account.getNumber());
        view.findViewById(R.id.receipt_confirm).setOnClickListener(v -> {
            account.setHolder(holder.getText().toString());
            account.setBank(bank.getText().toString());
            account.setNumber(number.getText().toString());
            listener.onSelected(account);
            // dismiss runs only after onSelected returns, so the listener acts while the dialog is
            // still attached.
            dismiss();
        });
        view.findViewById(R.id.receipt_delete).setOnClickListener(v -> {
            // Here the account is left untouched, and any text typed into the fields is dropped.
            listener.onSelected(null);
            dismiss();
        });
    }

    public interface OnSelectedListener {
        void onSelected(Account account);
    }

    public static final class Factory {
        /**
         * The dialog is returned without being shown; the caller sets the listener and shows it.
         */
        public ReceiptDialog create(String clientId, Telecom telecom, Account account) {
            ReceiptDialog dialog = new ReceiptDialog();
            Bundle args = new Bundle();
            args.putString(ARG_CLIENT_ID, clientId);
            args.putSerializable(ARG_TELECOM, telecom);
            args.putSerializable(ARG_ACCOUNT, account);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
