/*
 * Row view that binds a member's data into the item_child layout. A tap on the row opens
 * SxbSxdyDetailActivity with the member id in the extra "data1".
 */
package com.obberix.gbjy.sxb.adapter.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemChildBinding;
import com.obberix.gbjy.sxb.SxbSxdyDetailActivity;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

public class SxbSxdyLeaderView extends BaseCustomView<ItemChildBinding, SxbSxdyDataViewModel> {
    public SxbSxdyLeaderView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_child;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), SxbSxdyDetailActivity.class);
        intent.putExtra("data1", getViewModel().id);
        // The detail screen is started from this view's own context, which comes from the
        // RecyclerView's parent.
        getContext().startActivity(intent);
    }

    @Override
    public void setDataToView(SxbSxdyDataViewModel data) {
        // The bound object is passed to the data binding, which fills the layout's fields.
        getDataBinding().setViewModel(data);
    }

}
