/*
 * Adapter for a class's work list. Each TrainWorkView it creates carries the class id and the
 * current disabled message, and these decide where a click on the row leads.
 */
package com.obberix.gbjy.train.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainWorkDataViewModel;
import com.obberix.gbjy.train.TrainWorkView;

import java.util.List;

public class TrainWorkAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<TrainWorkDataViewModel> datas;
    public String trainId;
    public String disabledMessage;// 禁用作业时的提示信息

    public TrainWorkAdapter(String trainId) {
        this.trainId = trainId;
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public void setDatas(List<TrainWorkDataViewModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * This does not notify the list. Rows read the message only when onCreateViewHolder builds
     * them, so it must be set before the views are first created if every row is to see it.
     */
    public void setDisabledMessage(String disabledMessage) {
        this.disabledMessage = disabledMessage;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(datas.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseCustomView customView = new TrainWorkView(parent.getContext(), trainId,disabledMessage);
        return new BaseViewHolder(customView);
    }
}
