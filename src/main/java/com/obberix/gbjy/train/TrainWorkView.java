/*
 * Row view for one item of a class's work list. The item's type decides whether a click opens the
 * homework editor WorkActivity or ExamDetailActivity, and each receives the item's workId under
 * "data1".
 */
package com.obberix.gbjy.train;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemWorkBinding;
import com.obberix.gbjy.exam.ExamDetailActivity;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainWorkDataViewModel;

import app.util.ToastUtils;

public class TrainWorkView extends BaseCustomView<ItemWorkBinding, TrainWorkDataViewModel> {

    /**
     * Both values are fixed when the adapter creates the view and stay the same for every item the
     * view is later bound to.
     */
    public String trainId;
    public String disabledMessage;

    public TrainWorkView(Context context,String tid,String disabledMessage) {
        super(context);
        trainId = tid;
        this.disabledMessage = disabledMessage;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_work;
    }

    @Override
    public void setDataToView(TrainWorkDataViewModel trainWorkDataViewModel) {
        getDataBinding().setWorkData(trainWorkDataViewModel);
    }

    @Override
    public void onClick(View v) {
        // Type "1" is the homework path. A non-blank disabledMessage blocks it with a toast.
        // Otherwise WorkActivity receives the class id and stuGrad, and it hides its submit
        // control when stuGrad is "1".
        if ("1".equals(getViewModel().type)) {
            if(disabledMessage != null && !disabledMessage.trim().isEmpty()) {
                ToastUtils.showShortToast(disabledMessage);
                return;
            }
            Intent intent = new Intent(getContext(), WorkActivity.class);
            intent.putExtra("data1", getViewModel().workId);
            intent.putExtra("data2", trainId);
            intent.putExtra("data3", getViewModel().stuGrad);
            getContext().startActivity(intent);
        } else {
            if ("1".equals(getViewModel().stuGrad)) {
                ToastUtils.showShortToast("您在该班级已结业！");
            } else {
                Intent intent = new Intent(getContext(), ExamDetailActivity.class);
                intent.putExtra("data1", getViewModel().workId);
                intent.putExtra("data2", "EXAM_TRAIN");
                getContext().startActivity(intent);
            }
        }
    }
}
