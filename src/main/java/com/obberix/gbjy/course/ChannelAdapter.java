package com.obberix.gbjy.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.List;

import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

/**
 * 频道管理：我的频道与其他频道两组，各带一个标题行。
 * Rows: 0 my header, then my channels, then the other header, then other channels. The first
 * two of my channels (最新课程, 热门课程) are fixed: they are never moved or removed. In edit mode
 * a tap on one of my channels moves it to the other channels, a tap on another channel adds it to
 * mine, and a long press drags. Leaving edit mode ("完成") keeps the edits as the new originals.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /** Number of my channels at the head of the list that stay put. */
    public static final int FIXED_COUNT = 2;

    private final Context context;
    private final ItemTouchHelper helper;
    private List<CourseTypeBean> myChannels;
    private List<CourseTypeBean> otherChannels;
    /** The lists as last kept: when set, or when edit mode was last left. */
    private final List<CourseTypeBean> originalMyChannels = new ArrayList<>();
    private final List<CourseTypeBean> originalOtherChannels = new ArrayList<>();
    /** True once leaving edit mode kept lists that differ from the ones first set. */
    private boolean kept;
    private boolean editing;
    /** Id of the channel the pager shows, drawn highlighted. */
    private String title;
    private OnMyChannelItemClickListener listener;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<CourseTypeBean> myChannels, List<CourseTypeBean> otherChannels) {
        this.context = context;
        this.helper = helper;
        setChannels(myChannels, otherChannels);
    }

    /**
     * Works on the given lists in place and remembers a copy of each for resetChannels.
     */
    public void setChannels(List<CourseTypeBean> myChannels, List<CourseTypeBean> otherChannels) {
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;
        originalMyChannels.clear();
        originalMyChannels.addAll(myChannels);
        originalOtherChannels.clear();
        originalOtherChannels.addAll(otherChannels);
        kept = false;
        editing = false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.listener = listener;
    }

    public List<CourseTypeBean> getMyChannels() {
        return myChannels;
    }

    public List<CourseTypeBean> getOtherChannels() {
        return otherChannels;
    }

    public List<CourseTypeBean> getOriginalMyChannels() {
        return originalMyChannels;
    }

    public List<CourseTypeBean> getOriginalOtherChannels() {
        return originalOtherChannels;
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * True when the lists differ from the originals, or edits were kept on leaving edit mode.
     */
    public boolean isChanged() {
        return kept || !sameIds(myChannels, originalMyChannels) || !sameIds(otherChannels, originalOtherChannels);
    }

    /**
     * Drops the edits not yet kept: both lists go back to the originals and edit mode ends.
     */
    public void resetChannels() {
        myChannels.clear();
        myChannels.addAll(originalMyChannels);
        otherChannels.clear();
        otherChannels.addAll(originalOtherChannels);
        editing = false;
        notifyDataSetChanged();
    }

    private void setEditing(boolean editing) {
        // 点“完成”时保留本次编辑
        if (this.editing && !editing && isChanged()) {
            kept = true;
            originalMyChannels.clear();
            originalMyChannels.addAll(myChannels);
            originalOtherChannels.clear();
            originalOtherChannels.addAll(otherChannels);
        }
        this.editing = editing;
        notifyDataSetChanged();
    }

    private static boolean sameIds(List<CourseTypeBean> a, List<CourseTypeBean> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (!String.valueOf(a.get(i).getId()).equals(String.valueOf(b.get(i).getId()))) return false;
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_MY_HEADER;
        if (position <= myChannels.size()) return TYPE_MY;
        if (position == myChannels.size() + 1) return TYPE_OTHER_HEADER;
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return myChannels.size() + otherChannels.size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_channel_header, parent, false));
        }
        return new ChannelViewHolder(inflater.inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MY_HEADER) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.titleText.setText("我的频道");
            header.tipText.setText(editing ? "拖拽可以排序" : "点击进入频道");
            header.editButton.setVisibility(View.VISIBLE);
            header.editButton.setText(editing ? "完成" : "编辑");
        } else if (viewType == TYPE_OTHER_HEADER) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.titleText.setText("其他频道");
            header.tipText.setText("点击添加频道");
            header.editButton.setVisibility(View.GONE);
        } else if (viewType == TYPE_MY) {
            ChannelViewHolder channel = (ChannelViewHolder) holder;
            int index = position - 1;
            CourseTypeBean bean = myChannels.get(index);
            channel.nameText.setText(bean.getTypeName());
            boolean current = bean.getId() != null && bean.getId().equals(title);
            channel.nameText.setTextColor(context.getResources().getColor(current ? R.color.theme_red : R.color.text_dark_gray));
            channel.deleteIcon.setVisibility(editing && index >= FIXED_COUNT ? View.VISIBLE : View.GONE);
        } else {
            ChannelViewHolder channel = (ChannelViewHolder) holder;
            channel.nameText.setText(otherChannels.get(position - myChannels.size() - 2).getTypeName());
            channel.nameText.setTextColor(context.getResources().getColor(R.color.text_dark_gray));
            channel.deleteIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only rows of my channels past the fixed ones reach here (see ItemDragHelperCallback).
        CourseTypeBean moved = myChannels.remove(fromPosition - 1);
        myChannels.add(toPosition - 1, moved);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void onMyChannelClick(View view, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        int index = position - 1;
        if (!editing) {
            if (listener != null) listener.onItemClick(view, index);
            return;
        }
        // 编辑状态下点击我的频道：移到其他频道（固定频道除外）
        if (index < FIXED_COUNT) return;
        otherChannels.add(0, myChannels.remove(index));
        notifyDataSetChanged();
    }

    private void onOtherChannelClick(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // 点击其他频道：加到我的频道末尾，并进入编辑状态
        myChannels.add(otherChannels.remove(position - myChannels.size() - 2));
        editing = true;
        notifyDataSetChanged();
    }

    private boolean onMyChannelLongClick(RecyclerView.ViewHolder holder) {
        if (!editing) setEditing(true);
        if (holder.getAdapterPosition() - 1 >= FIXED_COUNT) {
            helper.startDrag(holder);
        }
        return true;
    }

    public interface OnMyChannelItemClickListener {
        /**
         * @param position index in my channels (not the adapter position)
         */
        void onItemClick(View view, int position);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView tipText;
        TextView editButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.channel_header_title);
            tipText = itemView.findViewById(R.id.channel_header_tip);
            editButton = itemView.findViewById(R.id.channel_header_edit);
            editButton.setOnClickListener(view -> setEditing(!editing));
        }
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        TextView nameText;
        ImageView deleteIcon;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.channel_name);
            deleteIcon = itemView.findViewById(R.id.channel_delete);
            itemView.setOnClickListener(view -> {
                if (getItemViewType() == TYPE_MY) {
                    onMyChannelClick(view, this);
                } else {
                    onOtherChannelClick(this);
                }
            });
            itemView.setOnLongClickListener(view -> getItemViewType() == TYPE_MY && onMyChannelLongClick(this));
        }

        @Override
        public void onItemSelected() {
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemClear() {
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }
}
