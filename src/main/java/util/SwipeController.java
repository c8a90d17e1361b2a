package util;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SwipeActions;

/**
 * Swiping a row to the left runs the row's action (SwipeActions.onActionClicked).
 */
public class SwipeController extends ItemTouchHelper.Callback {
    private final SwipeActions actions;

    public SwipeController(SwipeActions actions) {
        this.actions = actions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        actions.onActionClicked(viewHolder.getBindingAdapterPosition());
    }

    /**
     * Rows draw themselves as ItemTouchHelper moves them; nothing is drawn on top.
     */
    public void onDraw(Canvas canvas) {
    }
}
