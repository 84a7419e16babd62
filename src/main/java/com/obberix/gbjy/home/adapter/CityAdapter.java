/*
 * Shows one data-bound chip (item_yt_city) per DictBean, and marks a chip as selected by comparing
 * its position with selectedPosition through setIsSel. A tap does not move the highlight by
 * itself: it only reports the tapped position and the item's dictValue to the listener, which must
 * call setSelectedPosition to move it.
 */
package com.obberix.gbjy.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.ItemYtCityBinding;
import com.obberix.gbjy.home.model.bean.DictBean;

import java.util.List;

/**
 * District chips above the teaching bases; exactly one, selectedPosition, is drawn as selected. A
 * tap reports the chip's position and its dictionary value.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    /**
     * Starts at 0, so the first chip is highlighted as soon as data arrives. It is not checked
     * against the list size, so a position past the end highlights no chip.
     */
    public int selectedPosition = 0;
    public List<DictBean> datas;
    public OnCityClickListener listener;

    /**
     * Rebinds every chip so the previously selected one is cleared as well.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Keeps the list without copying it and leaves selectedPosition as it is, so after a new list
     * the same index stays highlighted.
     */
    public void setDatas(List<DictBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any districts load.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemYtCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_yt_city, parent, false);
        return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        DictBean item = datas.get(position);
        holder.binding.setItemData(item);
        holder.binding.setIsSel(selectedPosition == position);
        // Applies the bound values now rather than on the next frame, so a recycled chip never
        // shows its previous selection state.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the chip is tapped, not when it was bound, so it
                // reflects any moves since binding.
                listener.onCityClick(holder.getAdapterPosition(), item.getDictValue());
            }
        });
    }

    public interface OnCityClickListener {
        void onCityClick(int position, String code);
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public ItemYtCityBinding binding;

        public CityViewHolder(ItemYtCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
