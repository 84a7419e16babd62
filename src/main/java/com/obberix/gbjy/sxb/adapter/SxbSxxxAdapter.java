/*
 * Adapter for the SxbSxxxActivity list. Each SxbSxxxDataViewModel is drawn as a SxbSxxxView, and
 * setDatas swaps in a whole new list.
 */
package com.obberix.gbjy.sxb.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.BaseViewHolder;
import com.obberix.gbjy.sxb.adapter.view.SxbSxxxView;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel;

import java.util.List;

public class SxbSxxxAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<SxbSxxxDataViewModel> datas;

    public void setDatas(List<SxbSxxxDataViewModel> datas) {
        this.datas = datas;
        // The full redraw after every swap means an appended page also rebinds the rows already on
        // screen.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first emission, gives zero rows instead of failing on
        // datas.size().
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseViewHolder(new SxbSxxxView(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.bind(datas.get(i));
    }
}
