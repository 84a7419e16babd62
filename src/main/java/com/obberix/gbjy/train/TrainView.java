/*
 * Row view for one train: it binds a TrainDataViewModel to the item layout and, on click, opens
 * TrainDetailActivity with that view model once the class's begin time has passed.
 */
package com.obberix.gbjy.train;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemTrainBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.ToastUtils;

public class TrainView extends BaseCustomView<ItemTrainBinding, TrainDataViewModel> {

    public TrainView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_train;
    }

    @Override
    public void setDataToView(TrainDataViewModel trainDataViewModel) {
        getDataBinding().setViewModel(trainDataViewModel);
    }

    /**
     * beginTime must be text in the year-month-day hour:minute:second pattern, parsed in the
     * device's default time zone. A null value ends the click silently, and one that fails to
     * parse only prints its stack trace. A begin time not yet passed shows a not-yet-open toast
     * instead of opening the detail.
     */
    @Override
    public void onClick(View view) {
        Date beginTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (getViewModel().beginTime == null) {
            return;
        }
        try {
            beginTime = sdf.parse(getViewModel().beginTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (new Date().after(beginTime)) {
            Intent intent = new Intent(getContext(), TrainDetailActivity.class);
            intent.putExtra("data1", getViewModel());
            getContext().startActivity(intent);
        } else {
            ToastUtils.showShortToast("未到开班时间！");
        }
    }
}
