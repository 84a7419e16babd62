/*
 * Item view for one special column. It binds the entry's data into item_special_column and, on a
 * tap, opens SpecialCourseActivity for that column's category.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.UserSession;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemSpecialColumnBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel;

public class SpecialColumnView extends BaseCustomView<ItemSpecialColumnBinding, SpecialColumnDataViewModel> {
    public SpecialColumnView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // When the login check returns true, the tap ends here and no page opens.
        if (UserSession.checkLoginOrRedirect(getContext())) return;
        Intent intent = new Intent(getContext(), SpecialCourseActivity.class);
        // SpecialCourseActivity reads data1 as the categoryId that it passes to its view model
        // factory.
        intent.putExtra("data1", getViewModel().categoryId);
        getContext().startActivity(intent);

    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_special_column;
    }

    @Override
    public void setDataToView(SpecialColumnDataViewModel dataViewModel) {
        getDataBinding().setViewModel(dataViewModel);
    }
}
