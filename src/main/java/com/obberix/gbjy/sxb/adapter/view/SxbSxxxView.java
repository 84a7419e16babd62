package com.obberix.gbjy.sxb.adapter.view;

import android.content.Context;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemSxbSxxxBinding;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel;

/**
 * Row view for the SxbSxxxActivity list. It fills the item_sxb_sxxx layout by handing the bound
 * item to its data binding.
 */
public class SxbSxxxView extends BaseCustomView<ItemSxbSxxxBinding, SxbSxxxDataViewModel> {
    public SxbSxxxView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_sxb_sxxx;
    }

    @Override
    public void setDataToView(SxbSxxxDataViewModel data) {
        getDataBinding().setViewModel(data);
    }

    @Override
    public void onClick(View view) {
        String fileUrl = getViewModel().fileUrl;
    }
}
