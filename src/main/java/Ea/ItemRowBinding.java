/*
 * Looks up the four views of one preset row once, at inflation, and keeps them in final fields.
 * Callers then read the fields instead of searching the view tree again. The root is inflated
 * without a parent, so the caller attaches it to a list or container.
 */
package Ea;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sjw.core.monkeysphone.R;

/** View binding of layout item_preset_row. */
public final class ItemRowBinding {
    private final View root;
    public final ImageView imgTelecom;
    public final ImageView imgSubTelecom;
    public final TextView txtTitle;
    public final View btnDrag;

    private ItemRowBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so each field is
        // null if its id is missing.
        imgTelecom = root.findViewById(R.id.img_telecom);
        imgSubTelecom = root.findViewById(R.id.img_sub_telecom);
        txtTitle = root.findViewById(R.id.txt_title);
        btnDrag = root.findViewById(R.id.btn_drag);
    }

    public View getRoot() {
        return root;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied, so the container that
        // adds the root sets its size.
        return new ItemRowBinding(inflater.inflate(R.layout.item_preset_row, null, false));
    }
}
