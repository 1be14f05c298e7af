/*
 * Unit tests for CheckState, a fixed-size set of slots in which each one is tracked as available,
 * selected and loaded. Validity depends on availability only, and clear restores a slot's
 * validity. Completion holds once every selected slot is loaded; when no slot is selected it
 * simply returns the flag passed in.
 */
package e7;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckStateTest {
    @Test
    public void validityFollowsAvailabilityAndClearRestoresIt() {
        // Every slot starts out available, so a new state is all valid.
        CheckState state = new CheckState(2);
        assertTrue(state.isAllValid());
        state.setAvailable(1, false);
        assertTrue(state.isValid(0));
        assertFalse(state.isValid(1));
        assertFalse(state.isAllValid());
        state.clear(1);
        assertTrue(state.isAllValid());
    }

    @Test
    public void completeWhenEverySelectedSlotIsLoaded() {
        CheckState state = new CheckState(3);
        // With nothing selected, isComplete returns its argument unchanged.
        assertTrue(state.isComplete(true));
        assertFalse(state.isComplete(false));
        state.select(0);
        state.select(2);
        state.setLoaded(0, true);
        // Slot 2 is selected but not loaded yet, so completion stays false.
        assertFalse(state.isComplete(true));
        // a failed slot is cleared, then still counted as loaded
        state.clear(2);
        state.setLoaded(2, true);
        assertTrue(state.isComplete(true));
        // The flag is still required even when every selected slot is loaded.
        assertFalse(state.isComplete(false));
    }
}
