/*
 * Checks DragSortCallback against a real RecyclerView running under Robolectric. A three-item list
 * is measured and laid out so that view holders exist, and the callback is attached through
 * ItemTouchHelper. A direct onMove call must return true and pass both adapter positions to the
 * listener. The test also pins the movement flags to vertical drag with no swipe, and confirms
 * that long-press dragging is off.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragSortCallbackTest {

    @Test
    public void dragReportsAdapterPositionsAndSwipeIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter binds nothing; only the fixed count of 3 matters, so positions 0 to 2 exist.
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        activity.setContentView(recycler);
        // The exact 400 by 400 measure and layout are needed because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 400, 400);

        // Each callback is stored as a {source, target} pair, so both the number of calls and
        // their values can be checked.
        List<int[]> swaps = new ArrayList<>();
        DragSortCallback callback = new DragSortCallback((src, trg) -> swaps.add(new int[] {src, trg}));
        new ItemTouchHelper(callback).attachToRecyclerView(recycler);

        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = recycler.findViewHolderForAdapterPosition(2);
        // Moving holder 0 onto holder 2 must produce exactly one listener call, with source 0 and
        // target 2 taken unchanged from the adapter positions.
        assertTrue(callback.onMove(recycler, first, third));
        assertEquals(1, swaps.size());
        assertEquals(0, swaps.get(0)[0]);
        assertEquals(2, swaps.get(0)[1]);

        // The expected flags are built with the same helper, UP or DOWN for drag and 0 for swipe,
        // so any swipe direction makes this fail.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0),
                callback.getMovementFlags(recycler, first));
        // With long-press off, ItemTouchHelper does not start a drag by itself when a row is
        // long-pressed.
        assertFalse(callback.isLongPressDragEnabled());
    }
}
