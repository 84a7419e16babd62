/*
 * Feeds a list of TrainDataViewModel into a RecyclerView. It creates a TrainView for every holder
 * regardless of view type and binds each item by position.
 */
package com.obberix.gbjy.train.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.train.TrainView;

import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<TrainDataViewModel> datas;

    /**
     * A null list counts as zero rows, so the adapter can be attached before setDatas is first
     * called.
     */
    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Keeps the caller's list itself and rebinds every row. A later change to that list shows only
     * after another notify.
     */
    public void setDatas(List<TrainDataViewModel> datas) {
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
        BaseCustomView customView = new TrainView(parent.getContext());
        return new BaseViewHolder(customView);
    }
}
