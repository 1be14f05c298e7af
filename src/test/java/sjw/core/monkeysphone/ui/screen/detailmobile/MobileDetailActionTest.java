/*
 * Robolectric test of MobileDetailAction, the SelectionListener used when a cable is picked for a
 * mobile line. The action is built with the per-line arrays for cables, checked flags, names and
 * counts, the line index current when the picker opened, and the ConsultingData model. The arrays
 * are changed in place, so the test reads the same arrays afterward. The MobileDetailCableHandler
 * callback is counted to check that a change is reported exactly once.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import e7.CableItem;

import java.util.concurrent.atomic.AtomicInteger;

import model.ConsultingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileDetailActionTest {
    @Test
    public void pickedCableGoesToTheLineSelectedWhenThePickerOpened() {
        AtomicInteger changed = new AtomicInteger();
        CableItem[] cables = {new CableItem("인터넷+TV"), null, null};
        boolean[] checked = {true, false, false};
        String[] names = {"인터넷+TV", null, null};
        int[] counts = new int[3];
        ConsultingData model = new ConsultingData("C1");
        // The 1 is the line that was selected when the picker opened, and the picked cable goes
        // there.
        SelectionListener action = new MobileDetailAction(new MobileDetailCableHandler(changed::incrementAndGet),
                cables, 1, checked, names, counts, model);

        CableItem item = new CableItem("인터넷+TV");
        action.onSelected(item);

        assertSame(item, cables[1]);
        assertTrue(checked[1]);
        assertEquals("인터넷+TV", names[1]);
        assertArrayEquals(new int[] {2, 2, 0}, counts);
        // The model is given the same array object, not a copy, so later edits to it reach the
        // model.
        assertSame(cables, model.getCables());
        // The handler runs once per pick.
        assertEquals(1, changed.get());
    }
}
