/*
 * A DialogFragment set up through setters. setJoinFormInfo stores the join-form info, and
 * setPrintKinds keeps the caller's list itself. The kinds list starts empty, so an unconfigured
 * popup holds no kinds.
 */
package newprint;

import androidx.fragment.app.DialogFragment;

import app.dialog.PrintPopup;
import java.util.ArrayList;
import joinform.JoinFormInfo;

/** The new print popup: it prints the consult forms of the kinds it is given, with the join-form choice. */
public class NewPrintDialogFragment extends DialogFragment implements PrintPopup {
    private JoinFormInfo joinFormInfo;
    private ArrayList<PrintFormKind> printKinds = new ArrayList<>();

    public void setJoinFormInfo(JoinFormInfo joinFormInfo) {
        this.joinFormInfo = joinFormInfo;
    }

    public void setPrintKinds(ArrayList<PrintFormKind> printKinds) {
        this.printKinds = printKinds;
    }
}
