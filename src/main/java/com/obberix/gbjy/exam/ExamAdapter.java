/*
 * Feeds a RecyclerView with ExamDataViewModel rows, each drawn by a new ExamView inside a
 * BaseViewHolder that binds the row's data.
 */
package com.obberix.gbjy.exam;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;

import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<ExamDataViewModel> items;

    /**
     * Keeps the given list itself and redraws every row; passing null shows an empty list.
     */
    public void setDatas(List<ExamDataViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can stay attached before any data
        // arrives.
        if (items == null || items.size() <= 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new ExamView(parent.getContext()));
    }
}
