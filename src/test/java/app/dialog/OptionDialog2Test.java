/*
 * Exercises OptionDialog2 inside MainActivity. A builder takes three icons, two labels, three
 * click listeners, badge keys and per-button enabled flags. The tests check the button row layout,
 * the dispatch of clicks followed by dismissal, badge visibility driven by BadgeBinding counts,
 * and that the dialog does not survive activity recreation. The tapped list records which listener
 * ran, and a close without a choice must leave it unchanged.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import D9.BadgeBinding;
import D9.BadgeType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OptionDialog2Test {
    /**
     * JUnit 4 creates a new instance per test method, so each test gets a fresh activity and an
     * empty tapped list.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final List<Integer> tapped = new ArrayList<>();

    private OptionDialog2 show() {
        // Each listener appends its own index, so the order and count of the appended numbers show
        // exactly which buttons ran.
        View.OnClickListener[] listeners = {v -> tapped.add(0), v -> tapped.add(1), v -> tapped.add(2)};
        // There are only two labels for three icons, and the third button is disabled; the first
        // test checks that the missing label shows as empty text.
        OptionDialog2 dialog = new OptionDialog2.Builder(new int[]{R.drawable.ic_menu_form, R.drawable.ic_menu_contract,
                R.drawable.ic_menu_guide}, new String[]{"a", "b"}, listeners).setBadgeKeys(new String[]{"form", "contract", "guide"})
                .setEnabled(new boolean[]{true, true, false}).build();
        dialog.show(activity.getSupportFragmentManager(), "option");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static ViewGroup buttons(OptionDialog2 dialog) {
        return dialog.requireView().findViewById(R.id.button_container);
    }

    /**
     * Returns true only when the badge view inside button n is VISIBLE; INVISIBLE and GONE both
     * count as hidden.
     */
    private static boolean badge(OptionDialog2 dialog, int n) {
        return buttons(dialog).getChildAt(n).findViewById(R.id.badge).getVisibility() == View.VISIBLE;
    }

    @Test
    public void oneEqualButtonPerIconAndATapRunsItsListenerThenCloses() {
        OptionDialog2 dialog = show();
        ViewGroup row = buttons(dialog);
        assertEquals(3, row.getChildCount());
        assertEquals("b", ((TextView) row.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("", ((TextView) row.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        // Every button has width 0 and weight 1, so the row splits equally; only buttons 0 and 1
        // are enabled.
        for (int n = 0; n < 3; n++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row.getChildAt(n).getLayoutParams();
            assertEquals(0, params.width);
            assertEquals(1f, params.weight, 0f);
            assertEquals(n < 2, row.getChildAt(n).isEnabled());
        }
        // Clicking button 1 must run listener 1 exactly once and then remove the dialog.
        row.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), tapped);
        assertFalse(dialog.isAdded());

        OptionDialog2 second = show();
        // The close button dismisses without calling any listener, so tapped still holds only the
        // earlier 1.
        second.requireView().findViewById(R.id.close_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(second.isAdded());
        assertEquals(List.of(1), tapped);
    }

    @Test
    public void badgeShowsForTheExactKeysCountOrElseTheSumOfItsSubKeys() {
        OptionDialog2 dialog = show();
        BadgeBinding badges = dialog.binding;
        // form has its own count of 2, so it shows. contract has no own key, so contract_1 and
        // contract_2 add up to 3, and it shows. guide has its own count of 0, which takes
        // precedence over guide_1 and guidebook, so it stays hidden.
        badges.setBadgeCount(BadgeType.LIBRARY, "form", 2);
        badges.setBadgeCount(BadgeType.LIBRARY, "contract_1", 0);
        badges.setBadgeCount(BadgeType.LIBRARY, "contract_2", 3);
        badges.setBadgeCount(BadgeType.LIBRARY, "guide", 0);
        badges.setBadgeCount(BadgeType.LIBRARY, "guide_1", 4);
        badges.setBadgeCount(BadgeType.LIBRARY, "guidebook", 5);
        // Badge updates are applied through the main looper, so the looper is drained before
        // visibility is read.
        ShadowLooper.idleMainLooper();
        assertTrue(badge(dialog, 0));
        assertTrue(badge(dialog, 1));
        assertFalse(badge(dialog, 2));

        // Setting the exact count back to 0 hides the first badge again, so visibility follows
        // later updates and not just the first one.
        badges.setBadgeCount(BadgeType.LIBRARY, "form", 0);
        ShadowLooper.idleMainLooper();
        assertFalse(badge(dialog, 0));
    }

    @Test
    public void aDialogRecreatedWithTheActivityClosesForItsOptionsAreGone() {
        show();
        // After the activity is destroyed and rebuilt, the restored fragment manager must hold no
        // OptionDialog2, because the icons and listeners given to the builder are gone.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OptionDialog2));
    }
}
