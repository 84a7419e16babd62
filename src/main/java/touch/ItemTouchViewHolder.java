package touch;

/**
 * A view holder that shows when it is being dragged.
 */
public interface ItemTouchViewHolder {

    /**
     * A drag of this item has started.
     */
    void onItemSelected();

    /**
     * The drag is over and the item is back to idle.
     */
    void onItemClear();
}
