package swipe.manager;

/**
 * Implemented by adapters whose items are swipe layouts.
 */
public interface SwipeAdapterInterface {
    /**
     * Returns the swipe layout view id for the item at position.
     */
    public int getSwipeLayoutId(int position);
}
