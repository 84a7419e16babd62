/*
 * Shows answer records with one view type. Each holder wraps a new RecordView, and binding passes
 * the AnswerRecordDataViewModel at that position to BaseViewHolder.bind. setDatas swaps in the
 * caller's list and redraws all rows.
 */
package com.obberix.gbjy.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.mine.RecordView;
import com.obberix.gbjy.mine.viewmodel.viewdata.AnswerRecordDataViewModel;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<AnswerRecordDataViewModel> datas;

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no bind call tries to index into a missing
        // list.
        if (this.datas == null || this.datas.size() <= 0) {
            return 0;
        }
        return this.datas.size();
    }

    public void setDatas(List<AnswerRecordDataViewModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AnswerRecordDataViewModel data = this.datas.get(position);
        // Positions stay inside the list because getItemCount reports its size.
        holder.bind(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecordView view = new RecordView(parent.getContext());
        return new BaseViewHolder(view);
    }


}
