/*
 * Feeds the search results grid: each book view-data item is bound into a new EBookItemView
 * wrapped in a BaseViewHolder, and the whole list is redrawn whenever a new list is set.
 */
package com.obberix.gbjy.ebooks.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.ebooks.EBookItemView;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;

import java.util.List;

public class EBookAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<EBookDataViewModel> datas;

    @Override
    public int getItemCount() {
        // Reports zero rows until the first list arrives, so nothing reads from a null list.
        if (this.datas == null || this.datas.isEmpty()) {
            return 0;
        }
        return datas.size();
    }

    public void setDatas(List<EBookDataViewModel> datas) {
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged then rebinds every
        // visible row, since no finer change is known.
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
        return new BaseViewHolder(new EBookItemView(parent.getContext()));
    }
}
