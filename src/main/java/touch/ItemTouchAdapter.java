package touch;

/**
 * An adapter whose items can be dragged to a new place: ItemDragHelperCallback reports each move.
 */
public interface ItemTouchAdapter {

    /**
     * Called while an item is being dragged over another one of the same view type.
     */
    void onItemMove(int fromPosition, int toPosition);
}
