/*
 * Looks up the sort dialog's list, empty view, close button and save button once, at inflation,
 * and keeps them in final fields for the dialog code. The layout is inflated without a parent, and
 * the caller places the root in the dialog.
 */
package Ea;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sjw.core.monkeysphone.R;

/** View binding of layout dialog_preset_sort. */
public final class PresetSortBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View btnClose;
    public final View btnSave;

    private PresetSortBinding(View root) {
        this.root = root;
        // A field is null when dialog_preset_sort has no view with its id.
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
        btnClose = root.findViewById(R.id.btn_close);
        btnSave = root.findViewById(R.id.btn_save);
    }

    public View getRoot() {
        return root;
    }

    public static PresetSortBinding inflate(LayoutInflater inflater) {
        // Attaching is left to the caller, so layout_ attributes on the layout's root take effect
        // only through the parent that finally holds it.
        return new PresetSortBinding(inflater.inflate(R.layout.dialog_preset_sort, null, false));
    }
}
