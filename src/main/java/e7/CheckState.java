/*
 * Four parallel boolean arrays of one fixed size, indexed by slot. Each setter changes one flag,
 * clear resets all four, and the queries read across the arrays. isValid and isAllValid look only
 * at available, and isComplete looks only at loaded and selected.
 */
package e7;

import java.util.Arrays;

/**
 * Per-slot load state of one product type. A slot is selected when its product is requested,
 * loaded when the reply has been applied, and valid while it is available; a fresh or cleared slot
 * is available.
 */
public class CheckState {
    private final boolean[] selected;
    private final boolean[] loaded;
    private final boolean[] available;
    private final boolean[] changed;

    /**
     * The size is fixed here, and an index outside 0 to size-1 throws
     * ArrayIndexOutOfBoundsException in every method. Size 0 gives a state that is all valid and
     * complete.
     */
    public CheckState(int size) {
        selected = new boolean[size];
        loaded = new boolean[size];
        available = new boolean[size];
        changed = new boolean[size];
        // Slots start available, so a fresh state is all valid, while selected, loaded and changed
        // start false.
        Arrays.fill(available, true);
    }

    public int size() {
        return available.length;
    }

    public void select(int index) {
        // select only ever sets the flag; clear is the one way to unselect a slot.
        selected[index] = true;
    }

    public void setLoaded(int index, boolean value) {
        loaded[index] = value;
    }

    public void setAvailable(int index, boolean value) {
        available[index] = value;
    }

    public void setChanged(int index, boolean value) {
        changed[index] = value;
    }

    public void clear(int index) {
        selected[index] = false;
        loaded[index] = false;
        available[index] = true;
        changed[index] = false;
    }

    public boolean isValid(int index) {
        return available[index];
    }

    public boolean isAllValid() {
        for (int i = 0; i < size(); i++) {
            // Stops at the first unavailable slot.
            if (!isValid(i)) return false;
        }
        return true;
    }

    /** Every slot (only the selected ones when onlySelected) has been loaded. */
    public boolean isComplete(boolean onlySelected) {
        for (int i = 0; i < size(); i++) {
            // With onlySelected, an unselected unloaded slot is skipped: slot 0 selected and
            // loaded plus slot 1 neither gives true, while without onlySelected slot 1 makes it
            // false.
            if (!loaded[i] && (selected[i] || !onlySelected)) return false;
        }
        return true;
    }
}
