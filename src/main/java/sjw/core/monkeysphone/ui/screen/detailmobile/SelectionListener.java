/*
 * A callback interface that receives the one cable item the user picked.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import e7.CableItem;

/** Told which cable item the user picked. */
public interface SelectionListener {
    void onSelected(CableItem item);
}
