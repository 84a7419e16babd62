package com.obberix.gbjy.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.home.HomeCourseView;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import java.util.List;

/**
 * Course cards (HomeCourseView); a tap on a card opens the course.
 */
public class HomeCourseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<CourseDataViewModel> datas;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Keeps the given list as is (not copied) and rebinds every row.
     */
    public void setDatas(List<CourseDataViewModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(datas.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new HomeCourseView(parent.getContext()));
    }
}
