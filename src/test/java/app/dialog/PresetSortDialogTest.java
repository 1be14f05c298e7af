/*
 * Drives PresetSortDialog against a local StubBackend. The backend's address reaches the app
 * through a system property set before the activity starts, and presets seeded through PresetArea
 * are what the dialog loads. Each test shows the dialog and waits for its list to fill. It then
 * checks row icons, drag-to-reorder through the row handle, the save request and its reload, the
 * empty state, and a reply that arrives after dismissal. The await helper polls with real sleeps
 * while draining the main looper, because backend replies arrive asynchronously and their results
 * are posted back to it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import sjw.core.monkeysphone.R;
import stubs.PresetArea;
import stubs.StubBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h600dp-mdpi")
public class PresetSortDialogTest {
    private final StubBackend backend = new StubBackend();
    /**
     * Presets added to this area are what the dialog's list request returns, and the area also
     * keeps whatever order a save sends.
     */
    private final PresetArea presets = PresetArea.register(backend);
    private AppCompatActivity activity;
    /**
     * Counts calls to the change listener; a save must fire it exactly once.
     */
    private int changed;

    @Before
    public void start() throws Exception {
        // The property must be set before the activity is built, so the app reads the address of
        // the backend just started.
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
        // Clearing the property keeps one test's backend address from leaking into the next test.
        System.clearProperty(La.BaseUrlModule.PROPERTY);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds in all, draining the main looper
     * each round so posted results run; the test fails if the condition is still false at the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call builds a new dialog under the tag sort, wires changed++ as its change listener,
     * and returns its list once it is fully loaded.
     */
    private RecyclerView show(boolean presetOnly) throws InterruptedException {
        PresetSortDialog dialog = new PresetSortDialog();
        dialog.setPresetOnly(presetOnly);
        dialog.setListener(() -> changed++);
        dialog.show(activity.getSupportFragmentManager(), "sort");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        // The list counts as loaded once an adapter exists and every item has a child view, so
        // getChildAt is then valid for each row.
        await(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_title)).getText().toString();
    }

    /**
     * Sends one synthetic touch event at list coordinates, then drains the looper so
     * ItemTouchHelper reacts before the next event arrives.
     */
    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragOnHandleReordersAndSaveSendsTheNewOrder() throws Exception {
        // Three presets get indexes 1 to 3 and sort values 10, 20 and 30. The last two arguments
        // give each row's main and sub type codes, and null means the row has no sub icon.
        presets.add(true, "1", 10, "A", "SKT", null);
        presets.add(true, "2", 20, "B", "KT", "SKT");
        presets.add(true, "3", 30, "C", "LG", "LG");
        RecyclerView list = show(true);
        assertEquals("A", title(list, 0));
        ImageView type = list.getChildAt(1).findViewById(R.id.img_telecom);
        ImageView sub = list.getChildAt(1).findViewById(R.id.img_sub_telecom);
        // Icons are identified by the drawable resource they were created from. Row 1's main and
        // sub icons come from its two codes, row 0's null sub code hides the view, and row 2's sub
        // code maps to its own drawable.
        assertEquals(R.drawable.ic_type_kt, shadowOf(type.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sub_skt, shadowOf(sub.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_sub_telecom).getVisibility());
        assertEquals(R.drawable.sub_lgu, shadowOf(((ImageView) list.getChildAt(2).findViewById(R.id.img_sub_telecom))
                .getDrawable()).getCreatedFromResId());

        // press the first row's handle and drag it below the second row
        View row = list.getChildAt(0);
        View handle = row.findViewById(R.id.btn_drag);
        // The touch point is the handle's centre in list coordinates, found by adding the row's
        // offset, the handle's offset and half the handle's size.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        // step is the distance between the tops of the first two rows, so 1.0 step moves the touch
        // exactly one row down.
        float step = list.getChildAt(1).getTop() - row.getTop();
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // The drag is split into two moves, so ItemTouchHelper sees motion before the final
        // position. Ending 1.5 rows down carries row A past row B, which gives one swap.
        touch(list, MotionEvent.ACTION_MOVE, x, y + step * 0.6f);
        touch(list, MotionEvent.ACTION_MOVE, x, y + step * 1.5f);
        touch(list, MotionEvent.ACTION_UP, x, y + step * 1.5f);
        // The wait also requires animations to end, because rows are still moving right after the
        // drop.
        await(() -> !list.isAnimating() && "B".equals(title(list, 0)));
        assertEquals("A", title(list, 1));

        // The save button is found through the fragment manager, because show returns only the
        // list.
        activity.getSupportFragmentManager().findFragmentByTag("sort").requireView().findViewById(R.id.btn_save).performClick();
        await(() -> changed == 1);
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PresetSortDialog));
        // The last request received is the save. BMC_idx_arr lists the indexes in the new row
        // order, 2,1,3, while sort_arr stays 10,20,30. So the sort values are reassigned by
        // position rather than moved with their rows: preset 2 now gets 10 and preset 1 gets 20.
        Map<String, String> sent = backend.received.get(backend.received.size() - 1);
        assertEquals("_app/ConsultingPreset/modeSortPreset", sent.get("_path"));
        assertEquals("2,1,3", sent.get("BMC_idx_arr"));
        assertEquals("10,20,30", sent.get("sort_arr"));

        RecyclerView again = show(true); // the next list comes in the saved order
        // B, A, C shows that the order sent by the save is the order of the next load.
        assertEquals("B", title(again, 0));
        assertEquals("A", title(again, 1));
        assertEquals("C", title(again, 2));
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        // Passing false to setPresetOnly makes the first request carry preset_only N, which is
        // asserted at the end.
        RecyclerView list = show(false);
        View root = activity.getSupportFragmentManager().findFragmentByTag("sort").requireView();
        await(() -> root.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // With nothing seeded, the empty view appears and the list is hidden as INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals("N", backend.received.get(0).get("preset_only"));
    }

    @Test
    public void aListThatArrivesAfterTheDialogClosedIsDropped() throws Exception {
        presets.add(true, "1", 10, "A", "SKT", null);
        PresetSortDialog dialog = new PresetSortDialog();
        dialog.setPresetOnly(true);
        // showNow commits at once and dismissNow removes the dialog before the backend can answer,
        // so the list reply arrives with no dialog attached.
        dialog.showNow(activity.getSupportFragmentManager(), "sort");
        dialog.dismissNow();
        // The progress dialog closes as the reply is handed on.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The late reply must not bring the dialog back.
        assertFalse(dialog.isAdded());
    }
}
