/*
 * The same list-to-RecyclerView adapter pattern, used for a class's courses. Every TrainCourseView
 * it creates receives the class id passed to the constructor.
 */
package com.obberix.gbjy.train.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;
import com.obberix.gbjy.train.TrainCourseView;

import java.util.List;

public class TrainCourseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<CourseDataViewModel> datas;
    /**
     * Passed to each new row view in onCreateViewHolder, so changing it afterwards reaches only
     * views created later.
     */
    public String trainId;

    public TrainCourseAdapter(String trainId) {
        this.trainId = trainId;
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows, so onBindViewHolder is never asked for a position
        // while datas is null.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Stores the given list as is and triggers a full rebind.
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
        BaseCustomView customView = new TrainCourseView(parent.getContext(), trainId);
        return new BaseViewHolder(customView);
    }
}
