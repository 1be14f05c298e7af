/*
 * Reaches the mobile detail screen the way a user does. The launcher is built, its button with the
 * matching label is clicked, and the intent that click starts is used to build the detail
 * activity, so the screen gets the same extras as in the app. Rows are then picked through their
 * dialogs and read back as text.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MobileDetailActivityTest {
    /**
     * Clicks a row and idles the main looper so the dialog it opens is shown, then clicks the list
     * entry at position item. The row click must open an androidx AlertDialog, or the cast fails.
     */
    private static void pick(ViewGroup rows, int line, int item) {
        rows.getChildAt(line).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    private static String row(ViewGroup rows, int line) {
        return ((TextView) rows.getChildAt(line)).getText().toString();
    }

    @Test
    public void menuOpensTheLinesAndPickedCableItemsShowWithTheirCounts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.menu);
        for (int n = 0; n < menu.getChildCount(); n++) {
            if (((Button) menu.getChildAt(n)).getText().toString().equals("무선 상품 상세")) menu.getChildAt(n).performClick();
        }
        MobileDetailActivity activity = Robolectric.buildActivity(MobileDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The rows are the children of the activity's root content view, the first child under
        // android.R.id.content.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(activity.badgeBinding);
        assertEquals(5, rows.getChildCount());

        // Rows 0 and 2 both take entry 1, so the assertions expect its count, 2, on each of those
        // rows. Entry 0 on row 3 reads x1, and the untouched row 1 shows its label alone.
        pick(rows, 0, 1);
        pick(rows, 2, 1);
        pick(rows, 3, 0);
        assertEquals("1회선 지니TV 베이직 x2", row(rows, 0));
        assertEquals("2회선", row(rows, 1));
        assertEquals("3회선 지니TV 베이직 x2", row(rows, 2));
        assertEquals("4회선 기가인터넷 500M x1", row(rows, 3));
    }
}
