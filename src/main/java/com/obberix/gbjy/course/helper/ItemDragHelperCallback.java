/*
 * Configures ItemTouchHelper for drag-only reordering. Swipes and long-press dragging are turned
 * off, so a move starts only when code calls startDrag. Grid layouts allow dragging in four
 * directions, other layouts only vertically. onMove accepts a move only between items of the same
 * view type and never one involving adapter positions 1 or 2, then forwards it to an
 * ItemTouchAdapter. View holders that implement ItemTouchViewHolder are told when a drag selects
 * them and when it ends.
 */
package com.obberix.gbjy.course.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemTouchViewHolder = (ItemTouchViewHolder) viewHolder;
            itemTouchViewHolder.onItemClear();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // The swipe flags are 0, so no swipe direction is ever allowed.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 不同Type之间不可拖拽移动
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // 位置1、2的条目不参与交换，其余相同Type之间交换位置
        if (target.getAdapterPosition() == 1 || 1 == source.getAdapterPosition() || target.getAdapterPosition() == 2 || 2 == source.getAdapterPosition()) {
            return false;
        }
        // Returns true whether or not the adapter is an ItemTouchAdapter; only that adapter type
        // gets its data reordered here.
        if (recyclerView.getAdapter() instanceof ItemTouchAdapter) {
            ItemTouchAdapter adapter = (ItemTouchAdapter) recyclerView.getAdapter();
            adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * Left empty because swiping is disabled below.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {

    }

    /**
     * With long press off, a drag begins only from an explicit startDrag call.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state, such as a drag starting, notifies the holder; the matching end is
        // reported in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemTouchViewHolder = (ItemTouchViewHolder) viewHolder;
                itemTouchViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
