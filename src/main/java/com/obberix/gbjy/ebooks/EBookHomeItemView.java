/*
 * One section of the e-book home list: a header that opens EBookCategoryActivity for the section's
 * category, and a non-scrolling three-column grid of its books. Each bind builds a new layout
 * manager and adapter for the grid.
 */
package com.obberix.gbjy.ebooks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemEbookHomeBinding;
import com.obberix.gbjy.ebooks.adapter.EBookAdapter;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel;

public class EBookHomeItemView extends BaseCustomView<ItemEbookHomeBinding, EBookHomeDataViewModel> {

    public Context context;

    public EBookHomeItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_ebook_home;
    }

    @Override
    public void setDataToView(EBookHomeDataViewModel data) {
        getDataBinding().setData(data);
        getDataBinding().headerView.setOnClickListener(v -> {
            openCategory(data, v);
        });
        // Vertical scrolling is turned off, so the grid does not scroll on its own inside the
        // outer list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getDataBinding().list.setLayoutManager(layoutManager);
        EBookAdapter adapter = new EBookAdapter();
        getDataBinding().list.setAdapter(adapter);
        adapter.setDatas(data.bookList);
    }

    @Override
    public void onClick(View v) {

    }

    private void openCategory(EBookHomeDataViewModel data, View v) {
        Intent i = new Intent(getContext(), EBookCategoryActivity.class);
        // The category id goes under "data1", the key EBookCategoryActivity reads it from.
        i.putExtra("data1", data.categoryId);
        // Started from the context kept by the constructor.
        context.startActivity(i);
    }

}
