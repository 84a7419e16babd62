/*
 * Turns each BaseCustomViewModel into a YtView card through BaseViewHolder.bind and forwards a
 * card's tap, together with its model, to the listener. A null list counts as empty, so the
 * adapter can be attached before data arrives.
 */
package com.obberix.gbjy.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.base.customview.BaseCustomViewModel;
import com.obberix.gbjy.home.YtView;

import java.util.List;

/**
 * Teaching base cards (YtView). A tap on a card goes to the item click listener.
 */
public class YTAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<BaseCustomViewModel> datas;
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Keeps the given list without copying it and rebinds every card.
     */
    public void setDatas(List<BaseCustomViewModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The lambda captures this item, and setOnClickListener replaces the previous listener, so
        // a recycled card always reports the model it was last bound to.
        BaseCustomViewModel item = datas.get(position);
        holder.bind(item);
        // YtView takes no taps itself, so the card's click is wired here.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new YtView(parent.getContext()));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseCustomViewModel item);
    }
}
