/*
 * Lists a course's wares with their name and progress, highlights the row at selectedPosition and
 * reports tapped positions to a listener. It follows the same pattern as the course type list, but
 * the listener gets only the position. setDatas and setSelectedPosition both redraw every row.
 */
package com.obberix.gbjy.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;
import com.obberix.gbjy.databinding.ItemCourseWareBinding;

import java.util.List;

public class CourseWareAdapter extends RecyclerView.Adapter<CourseWareAdapter.WareViewHolder> {
    /**
     * Index of the highlighted ware; 0 highlights the first one once data arrives.
     */
    public int selectedPosition = 0; // 默认选中第一条
    private List<CourseDetailBean.WareListBean> wareList;
    private OnWareClickListener itemClickListener;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemCourseWareBinding inflate = DataBindingUtil.inflate(from, R.layout.item_course_ware, parent, false);
        return new WareViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WareViewHolder holder, int position) {
        holder.getBinding().setTitle(wareList.get(position).getWareName());
        // The subtitle is the integer progress as text, for example "30", with no percent sign
        // added here.
        holder.getBinding().setSubtitle(String.valueOf(wareList.get(position).getWareProgress()));
        // Both states are set explicitly because a recycled holder keeps the selection flag from
        // its previous row.
        if (selectedPosition == position) {
            holder.getBinding().setSelected(true);
        } else {
            holder.getBinding().setSelected(false);
        }
        holder.getBinding().executePendingBindings(); // 强制立即更新界面
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return wareList != null && wareList.size() > 0 ? wareList.size() : 0;
    }

    public void setDatas(List<CourseDetailBean.WareListBean> itemList) {
        this.wareList = itemList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnWareClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnWareClickListener {
        void onWareSelected(int position);
    }

    public class WareViewHolder extends RecyclerView.ViewHolder {
        /**
         * 绑定item的View，其实相当于activity中的setContentView(R.layout.activity_main)
         * 在activity中就是将布局给显示出来，这里就是给item的view绑定布局
         */
        ItemCourseWareBinding binding;

        public WareViewHolder(ItemCourseWareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, the listener reads the holder's current position at click time.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an adapter item, so the click is
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Tapping does not move the highlight; the listener has to call setSelectedPosition
            // for that.
            if (itemClickListener != null) {
                itemClickListener.onWareSelected(position);
            }
        }

        public ItemCourseWareBinding getBinding() {
            return binding;
        }
    }
}
