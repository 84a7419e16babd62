/*
 * Shows the home screen's categories as one full-width EBookHomeItemView row per category
 * view-data item, and refills all rows whenever a new list is set.
 */
package com.obberix.gbjy.ebooks.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.ebooks.EBookHomeItemView;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel;

import java.util.List;

public class EBookHomeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<EBookHomeDataViewModel> datas;

    @Override
    public int getItemCount() {
        // Null data and empty data both give zero rows.
        if (this.datas == null || this.datas.isEmpty()) {
            return 0;
        }
        return datas.size();
    }

    public void setDatas(List<EBookHomeDataViewModel> datas) {
        // Stores the given list reference rather than a copy, so later changes to that list appear
        // at the next bind; notifyDataSetChanged redraws all rows.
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
        EBookHomeItemView view = new EBookHomeItemView(parent.getContext());
        // a row spans the list's width, so every category's header lines up
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(view);
    }
}
