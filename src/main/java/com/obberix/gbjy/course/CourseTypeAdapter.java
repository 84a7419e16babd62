/*
 * Shows course type names in a RecyclerView, highlights the row at selectedPosition and passes a
 * tapped row's position and type id to a listener. setDatas supplies the list and
 * setSelectedPosition moves the highlight, and both redraw every row.
 */
package com.obberix.gbjy.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.ItemCourseTypeBinding;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;

import java.util.List;

public class CourseTypeAdapter extends RecyclerView.Adapter<CourseTypeAdapter.TypeViewHolder> {
    /**
     * Index of the highlighted row; 0 highlights the first type once data arrives.
     */
    public int selectedPosition = 0; // 默认选中第一条
    private List<CourseTypeBean> typeList;
    private OnTypeClickListener itemClickListener;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemCourseTypeBinding inflate = DataBindingUtil.inflate(from, R.layout.item_course_type, parent, false);
        return new TypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.getBinding().label.setText(typeList.get(position).getTypeName());
        // Both states are set explicitly because a recycled holder keeps the selection flag from
        // its previous row.
        if (selectedPosition == position) {
            holder.getBinding().setSelected(true);
        } else {
            holder.getBinding().setSelected(false);
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return typeList != null && typeList.size() > 0 ? typeList.size() : 0;
    }

    public void setDatas(List<CourseTypeBean> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnTypeClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnTypeClickListener {
        void onTypeSelected(int position, String id);
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        ItemCourseTypeBinding binding;

        public TypeViewHolder(ItemCourseTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, the listener reads the holder's current position at click time
            // rather than the position it was bound with.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // NO_POSITION means the row is no longer tied to an adapter item, so the click is
            // dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Tapping does not move the highlight; the listener has to call setSelectedPosition
            // for that.
            if (itemClickListener != null) {
                itemClickListener.onTypeSelected(position, typeList.get(position).getId());
            }
        }

        public ItemCourseTypeBinding getBinding() {
            return binding;
        }
    }
}
