/*
 * An ItemTouchHelper callback for reordering a RecyclerView by vertical drag; each move asks the
 * PositionSwapListener to swap the two adapter positions.
 */
package app.dialog;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

class DragSortCallback extends ItemTouchHelper.Callback {
    public PositionSwapListener swapListener;

    public DragSortCallback(PositionSwapListener swapListener) {
        this.swapListener=swapListener;
    }

    // drag up/down only, no swipe
    @Override
    public int getMovementFlags(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag is allowed. Swipe flags are 0, so swiping is disabled and onSwiped
        // stays empty.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The listener's result tells ItemTouchHelper whether the item actually moved.
        return (swapListener.swapPositions(source.getBindingAdapterPosition(), target.getBindingAdapterPosition()));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    public interface PositionSwapListener {
        /**
         * Gets binding adapter positions as they are; either may be RecyclerView.NO_POSITION while
         * the adapter is changing.
         */
        boolean swapPositions(int src, int trg);
    }
}
