/*
 * Holds the views of the yakjung plan dialog: a title and two plan slots, each with a name, an
 * info text and a button, found once by id in the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseBindingDialog;

import sjw.core.monkeysphone.R;

/** View binding of layout dialog_yakjung_plan. */
public final class YakjungPlanBinding implements BaseBindingDialog.Binding {
    private final View root;
    public final TextView tvTitle;
    public final TextView tvYakjungPlanName1;
    public final TextView tvYakjungPlanInfo1;
    public final TextView tvYakjungPlanName2;
    public final TextView tvYakjungPlanInfo2;
    public final View btnPlan1;
    public final View btnPlan2;

    /**
     * Each field is looked up once here, so later reads are plain field access; a view missing
     * from the layout leaves its field null.
     */
    private YakjungPlanBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvYakjungPlanName1 = root.findViewById(R.id.tv_yakjung_plan_name1);
        tvYakjungPlanInfo1 = root.findViewById(R.id.tv_yakjung_plan_info1);
        tvYakjungPlanName2 = root.findViewById(R.id.tv_yakjung_plan_name2);
        tvYakjungPlanInfo2 = root.findViewById(R.id.tv_yakjung_plan_info2);
        btnPlan1 = root.findViewById(R.id.btn_plan1);
        btnPlan2 = root.findViewById(R.id.btn_plan2);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static YakjungPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to the parent only when asked; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_yakjung_plan, parent, false);
        if (attachToParent) parent.addView(root);
        return new YakjungPlanBinding(root);
    }
}
