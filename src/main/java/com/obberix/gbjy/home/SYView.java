/*
 * Item view that binds one information entry into the item_sy layout and sets a view type from the
 * page label it was built with.
 */
package com.obberix.gbjy.home;

import android.content.Context;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseNoClickCustomView;
import com.obberix.gbjy.databinding.ItemSyBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;

public class SYView extends BaseNoClickCustomView<ItemSyBinding, InformationDataViewModel> {

    public String type;

    public SYView(String type, Context context) {
        super(context);
        this.type = type;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_sy;
    }

    @Override
    public void setDataToView(InformationDataViewModel informationDataViewModel) {
        getDataBinding().setViewModel(informationDataViewModel);
        // The labels 优秀课程, 优秀师资 and 优秀案例 map to 1, 2 and 3. For any other label setViewType is not
        // called, and the binding keeps its previous value.
        if ("优秀课程".equals(type)) {
            getDataBinding().setViewType(1);
        }
        if ("优秀师资".equals(type)) {
            getDataBinding().setViewType(2);
        }
        if ("优秀案例".equals(type)) {
            getDataBinding().setViewType(3);
        }
    }


}
