/*
 * Row view for a member search result. Each bind fills the layout from the data binding and wires
 * the extraText view to open SxbSxdyDetailActivity for that member.
 */
package com.obberix.gbjy.sxb.adapter.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemSxdySearchBinding;
import com.obberix.gbjy.sxb.SxbSxdyDetailActivity;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

public class SxbSxdySearchView extends BaseCustomView<ItemSxdySearchBinding, SxbSxdyDataViewModel> {


    public SxbSxdySearchView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_sxdy_search;
    }

    @Override
    public void setDataToView(SxbSxdyDataViewModel data) {
        getDataBinding().setViewModel(data);
        // The listener is set again on every bind, and its lambda captures the current data, so a
        // recycled row opens the member it now shows.
        getDataBinding().extraText.setOnClickListener((view) -> onItemClick(data, view));
    }


    @Override
    public void onClick(View view) {

    }

    private void onItemClick(SxbSxdyDataViewModel data, View view) {
        Intent intent = new Intent(getContext(), SxbSxdyDetailActivity.class);
        intent.putExtra("data1", data.id);
        getContext().startActivity(intent);
    }
}
