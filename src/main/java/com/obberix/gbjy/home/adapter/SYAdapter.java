package com.obberix.gbjy.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.home.SYView;
import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;

import java.util.List;

/**
 * 三有一特 rows (SYView) of one tab; type is the tab name, which picks each row's style. A tap on a
 * row goes to the item click listener.
 */
public class SYAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<InformationDataViewModel> datas;
    public String type;
    public OnItemClickListener listener;

    public SYAdapter(String type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public void setDatas(List<InformationDataViewModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        InformationDataViewModel item = datas.get(position);
        holder.bind(item);
        // SYView takes no taps itself, so the row's click is wired here.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new SYView(type, parent.getContext()));
    }

    public interface OnItemClickListener {
        void onItemClick(InformationDataViewModel item);
    }
}
