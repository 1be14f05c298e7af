/*
 * Holds the views of the free settop discount dialog layout, looked up once from the inflated
 * root: a title, the content text and a confirm button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseBindingDialog;

import sjw.core.monkeysphone.R;

/** View binding of layout dialog_free_settop_discount. */
public final class FreeSettopDiscountBinding implements BaseBindingDialog.Binding {
    private final View root;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final View btnConfirm;

    private FreeSettopDiscountBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FreeSettopDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params; the root
        // is added by hand when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_free_settop_discount, parent, false);
        if (attachToParent) parent.addView(root);
        return new FreeSettopDiscountBinding(root);
    }
}
