/*
 * Feeds SpecialColumnDataViewModel items to a RecyclerView, one SpecialColumnView per row. The
 * list from setDatas is kept by reference, so later edits to it show only after the next notify
 * call, and getItemCount treats null as empty.
 */
package com.obberix.gbjy.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.home.SpecialColumnView;
import com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel;

import java.util.List;

/**
 * Special column cards (SpecialColumnView); a tap opens the column's courses.
 */
public class SpecialColumnAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<SpecialColumnDataViewModel> datas;

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Keeps the given list as is (not copied) and rebinds every row.
     */
    public void setDatas(List<SpecialColumnDataViewModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Rows are recycled, so one holder can be bound to many positions over time, and the item
        // is fetched anew at each bind.
        holder.bind(datas.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new SpecialColumnView(parent.getContext()));
    }
}
