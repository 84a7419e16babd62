/*
 * One list item view without click handling: it inflates item_yt and hands each
 * BaseCustomViewModel it receives to the layout's binding variable, which renders it.
 */
package com.obberix.gbjy.home;

import android.content.Context;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomViewModel;
import com.obberix.gbjy.base.customview.BaseNoClickCustomView;
import com.obberix.gbjy.databinding.ItemYtBinding;

public class YtView extends BaseNoClickCustomView<ItemYtBinding, BaseCustomViewModel> {
    public YtView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_yt;
    }

    @Override
    public void setDataToView(BaseCustomViewModel data) {
        // The layout's bindings draw the fields; nothing here reads or checks the data.
        getDataBinding().setCustomViewModel(data);
    }
}
