/*
 * Shows the guide forms as checklist rows and keeps four name lists, in TRANSMISSION, BUGASERVICE,
 * ETC and MCARE order. onViewCreated turns each item into a FormData row. Every toggle rebuilds
 * only the current category's list and hands all four lists to the change listener; confirm and
 * reset hand them to their own listeners. The lists passed out are the dialog's own lists, not
 * copies.
 */
package guidebook;

import android.os.Bundle;
import android.view.View;

import app.dialog.ChecklistDialog;
import e7.FormData;
import guide.GuideCategory;
import guideitem.GuideFormItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import sjw.core.monkeysphone.R;

/**
 * The guide book: a checklist of the guide forms the sheet holds, in one category (transmissions,
 * add-on services, other guides or M-care). The names checked are kept in that category's list;
 * each change reports the four lists, confirm reports the checked forms with them, reset unchecks
 * everything.
 */
public class GuideBookDialog extends ChecklistDialog {
    private final List<List<Object>> lists = new ArrayList<>();
    private ArrayList<GuideFormItem> items;
    private GuideCategory category;
    private OnConfirmListener confirmListener;
    private OnChangeListener changeListener;
    private OnResetListener resetListener;

    public static GuideBookDialog newInstance(List<Object> transmissions, List<Object> bugaServices, List<Object> etcs,
            List<Object> mCares, ArrayList<GuideFormItem> items, GuideCategory category) {
        GuideBookDialog dialog = new GuideBookDialog();
        // Each list is copied and a null one becomes empty, so edits here never touch the caller's
        // lists and there are always four lists to read.
        for (List<Object> list : Arrays.asList(transmissions, bugaServices, etcs, mCares)) {
            dialog.lists.add(list == null ? new ArrayList<>() : new ArrayList<>(list));
        }
        dialog.items = items;
        dialog.category = category;
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        changeListener = listener;
    }

    public void setOnResetListener(OnResetListener listener) {
        resetListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.guide_book_title);
        // items must be non-null. A row starts checked only when its checkCount is above zero, and
        // its FormData carries that count.
        for (GuideFormItem item : items) {
            FormData form = new FormData(item.getIdx(), item.getName(), item.getUrl(), false);
            form.setCheckCount(item.getCheckCount());
            addRow(form, item.getCheckCount() > 0);
        }
    }

    /** The category's list holds the names checked now. */
    @Override
    protected void onRowToggled() {
        // The category's ordinal picks the list: ETC has ordinal 2, so it rewrites the third list
        // from the forms whose count is above zero.
        List<Object> names = lists.get(category.ordinal());
        names.clear();
        for (FormData form : getForms()) if (form.getCheckCount() > 0) names.add(form.getFormName());
        // The change listener must be set before any row toggles.
        changeListener.onChange(lists.get(0), lists.get(1), lists.get(2), lists.get(3));
    }

    @Override
    protected void onConfirm() {
        confirmListener.onConfirm(getCheckedForms().toArray(new FormData[0]), lists.get(0), lists.get(1), lists.get(2), lists.get(3));
    }

    @Override
    protected void onReset() {
        // Only the current category is cleared; the other three lists keep their names.
        lists.get(category.ordinal()).clear();
        resetListener.onReset(lists.get(0), lists.get(1), lists.get(2), lists.get(3));
    }

    public interface OnConfirmListener {
        void onConfirm(FormData[] selectedForms, List<?> transmissions, List<?> bugaServices, List<?> etcs, List<?> mCares);
    }

    public interface OnChangeListener {
        void onChange(List<?> transmissions, List<?> bugaServices, List<?> etcs, List<?> mCares);
    }

    public interface OnResetListener {
        void onReset(List<?> transmissions, List<?> bugaServices, List<?> etcs, List<?> mCares);
    }
}
