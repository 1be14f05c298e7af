/*
 * Writes a picked cable item into the mobile detail screen's shared per-line arrays. It then
 * recounts how many checked lines share each name, stores the lines on the consultation and runs
 * the redraw callback. The static entry applies a selection for a caller that holds only the
 * handler and the arrays.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import e7.CableItem;

import model.ConsultingData;

/**
 * The mobile detail screen's cable link: puts a picked cable item on the line that was selected
 * when the picker opened, and gives the consultation the lines' cable items.
 */
public class MobileDetailCableHandler {
    /** Told after a line's cable item changed. */
    private final Runnable onChanged;

    public MobileDetailCableHandler(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    static void onCableSelected(MobileDetailCableHandler handler, CableItem[] cables, int selectedIndex, boolean[] checked,
                                String[] names, int[] counts, ConsultingData model, CableItem item) {
        handler.applyCable(cables, selectedIndex, checked, names, counts, model, item);
    }

    /**
     * The selected line takes the item, is checked and named after it; each checked line's count
     * is how many checked lines share its cable item.
     */
    private void applyCable(CableItem[] cables, int selectedIndex, boolean[] checked, String[] names, int[] counts,
                            ConsultingData model, CableItem item) {
        cables[selectedIndex] = item;
        checked[selectedIndex] = true;
        names[selectedIndex] = item.getName();
        for (int i = 0; i < cables.length; i++) {
            counts[i] = 0;
            for (int j = 0; checked[i] && j < cables.length; j++) {
                if (checked[j] && cables[j] != null && names[j].equals(names[i])) counts[i]++;
            }
        }
        // The whole array goes to the model, with null for every line not yet picked.
        model.setCables(cables);
        onChanged.run();
    }
}
