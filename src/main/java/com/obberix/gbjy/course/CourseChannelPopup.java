/*
 * Shows a full-screen popup with a three-column grid of the user's channels and the other
 * channels, and reports the result through OnChannelSelectListener. Callers fill it with
 * updateChannels and register a listener. The popup keeps its own myChannels and otherChannels
 * lists and hands them to ChannelAdapter. When it closes, it asks that adapter for its current
 * lists, its original lists and whether anything changed. Tapping a channel, the close button, the
 * save or discard dialog and the back key each decide separately whether the listener is called
 * and with which lists.
 */
package com.obberix.gbjy.course;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dialog.DialogUtil;
import util.ScreenUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.course.helper.ItemDragHelperCallback;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CourseChannelPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Built once in the constructor; the span lookup, the click handlers and updateChannels all
     * read it.
     */
    public final ChannelAdapter channelAdapter;
    /**
     * Keeps the same list instance for the popup's lifetime: updateChannels replaces the contents,
     * not the reference. onItemClick indexes into this list by the position the adapter reports.
     */
    public List<CourseTypeBean> myChannels;
    public List<CourseTypeBean> otherChannels;
    public View contentView;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    /**
     * Null until setOnChannelSelectListener is called; every callback path checks it, so closing
     * without a listener only dismisses the popup.
     */
    public OnChannelSelectListener listener;
    public Context context;

    public CourseChannelPopup(Context context) {
        super(context);
        this.context = context;

        // Inflate the popup layout
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_channel_behavior, null);

        // Initialize views
        recyclerView = contentView.findViewById(R.id.recyclerView);

        closeButton = contentView.findViewById(R.id.btnClose);
        // The popup itself handles the close click, so onClick chooses between asking to save and
        // closing directly.
        closeButton.setOnClickListener(this);

        // Initialize channels
        myChannels = new ArrayList<>();
        otherChannels = new ArrayList<>();

        // Set up PopupWindow properties
        setContentView(contentView);
        // Lets the window extend past the screen bounds, so the full screen height set below is
        // not cut short.
        setClippingEnabled(false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Back presses reach the content view only because it is focusable in touch mode; the back
        // key dismisses without calling the listener.
        contentView.setOnKeyListener(this::onKey);

        // Initialize RecyclerView with adapter
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // Three columns; the span lookup below decides which items take one cell and which take
        // the whole row.
        recyclerView.setLayoutManager(manager);

        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        // The callback disables long-press dragging, so a drag starts only through an explicit
        // startDrag call on this helper, which the adapter receives.
        helper.attachToRecyclerView(recyclerView);

        // Initialize and set adapter
        channelAdapter = new ChannelAdapter(context, helper, myChannels, otherChannels);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Queried for each position at layout time, so the spans follow whatever the
                // adapter currently holds; with three columns, three items of type 1 fit on one
                // row, while a type 0 item sits alone.
                int viewType = channelAdapter.getItemViewType(position);
                // View types 1 and 3 take one column, all others span the full row
                return (viewType == 1 || viewType == 3) ? 1 : 3;
            }
        });
        recyclerView.setAdapter(channelAdapter);
        // Tapping one of the user's channels goes to onItemClick, which reports the channel and
        // closes the popup.
        channelAdapter.setOnMyChannelItemClickListener(this::onItemClick);

        // Set PopupWindow properties
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height comes from the screen size rather than MATCH_PARENT, so the dimmed background
        // covers the whole screen.
        setHeight(ScreenUtil.getScreenHeight(context));
        // An alpha of 0x30 over black gives a light translucent dim behind the content.
        setBackgroundDrawable(new ColorDrawable(0x30000000));
        // With a background drawable set, a touch outside dismisses the window, and that dismissal
        // never calls the listener.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
    }

    /**
     * Reports the adapter's current lists, its changed flag and the tapped channel, then always
     * dismisses, even with no listener. The channel is read from this popup's myChannels by
     * position, so the position must be a valid index into that list.
     */
    private void onItemClick(View view, int position) {
        if (channelAdapter!=null&&listener != null){
            listener.onChannelSelected(channelAdapter.getMyChannels(), channelAdapter.getOtherChannels(), channelAdapter.isChanged(), myChannels.get(position));
        }
        dismiss();
    }

    /**
     * Sends the adapter's current lists with no checked item, but only when something changed;
     * otherwise it just closes.
     */
    private void onSaveChanges() {
        if (channelAdapter != null && channelAdapter.isChanged() && listener != null) {
            listener.onChannelSelected(channelAdapter.getMyChannels(), channelAdapter.getOtherChannels(), channelAdapter.isChanged(), null);
        }
        dismiss();
    }


    /**
     * Resets the adapter first, so the changed flag and the lists read afterwards reflect the
     * state after the reset. The listener fires only if the adapter still reports a change.
     */
    private void onDiscardChanges(View view) {
        channelAdapter.resetChannels();
        if (channelAdapter != null && channelAdapter.isChanged() && listener != null) {
            listener.onChannelSelected(channelAdapter.getMyChannels(), channelAdapter.getOtherChannels(), channelAdapter.isChanged(), null);
        }
        dismiss();
    }

    /**
     * Update channels data.
     */
    public void updateChannels(String title, List<CourseTypeBean> myChannels, List<CourseTypeBean> otherChannels) {
        if (this.myChannels != null && this.otherChannels != null) {
            this.myChannels.clear();
            this.otherChannels.clear();
        }

        // Copies the caller's lists into the existing ones, so later edits to the caller's lists
        // do not reach the popup; both arguments must be non-null.
        this.myChannels.addAll(myChannels);
        this.otherChannels.addAll(otherChannels);

        channelAdapter.setTitle(title);
        // Passes the same field instances back to the adapter; notifyDataSetChanged then rebinds
        // every row, including the title.
        channelAdapter.setChannels(this.myChannels, this.otherChannels);
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The confirm dialog appears only while the adapter is editing and holds changes. Its two
        // actions go to onDiscardChanges and onSaveChanges.
        if (channelAdapter != null && channelAdapter.isEditing() && channelAdapter.isChanged()) {
            DialogUtil.showConfirmDialog(context, "提示", "是否保存更改？", "取消", "保存", this::onDiscardChanges, this::onSaveChanges);
        } else {
            // Outside editing mode, a change is reported with the adapter's original lists rather
            // than the edited ones, and with no checked item.
            if (channelAdapter != null && channelAdapter.isChanged() && listener != null) {
                listener.onChannelSelected(channelAdapter.getOriginalMyChannels(), channelAdapter.getOriginalOtherChannels(), channelAdapter.isChanged(), null);
            }
            dismiss();
        }

    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * checkedItem is null on every path except a tapped channel in onItemClick.
     */
    public interface OnChannelSelectListener {
        /**
         * Callback when channels are selected or modified.
         *
         * @param myChannels    List of user channels.
         * @param otherChannels List of other available channels.
         * @param isChanged     Whether the channels have changed.
         * @param checkedItem   The currently selected channel (if any).
         */
        void onChannelSelected(List<CourseTypeBean> myChannels, List<CourseTypeBean> otherChannels, boolean isChanged, CourseTypeBean checkedItem);
    }
}
