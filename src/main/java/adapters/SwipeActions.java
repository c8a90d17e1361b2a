package adapters;

/**
 * What a swipe on a list row does: onActionClicked gets the row's position.
 */
public abstract class SwipeActions {
    public void onActionClicked(int position) {
    }
}
