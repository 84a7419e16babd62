/*
 * Renders one course row bound to a CourseDataViewModel. On tap it either refuses with a toast or
 * opens a course detail screen, passing along the training id given at construction.
 */
package com.obberix.gbjy.train;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.course.CourseDetailActivity;
import com.obberix.gbjy.course.CourseThreeDetailActivity;
import com.obberix.gbjy.databinding.ItemTrainCourseBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import app.util.ToastUtils;

public class TrainCourseView extends BaseCustomView<ItemTrainCourseBinding, CourseDataViewModel> {
    public String trainId;
    public TrainCourseView(Context activity,String trainId) {
        super(activity);
        this.trainId=trainId;
    }
    @Override
    public void onClick(View view) {
        if ("1".equals(getViewModel().isDelete)) {
            ToastUtils.showShortToast("该课程已下架");
        } else {
            if ("0".equals(getViewModel().isMobilePlay)) {
                ToastUtils.showLongToastDup("该课件暂不支持移动端播放，请前往电脑端观看！");

            } else {

                // Only the exact string "三分屏" opens CourseThreeDetailActivity; any other value,
                // including null, opens CourseDetailActivity. Both screens get courseId as data1
                // and trainId as data2.
                if ("三分屏".equals(getViewModel().courseStandard)) {
                    Intent intent = new Intent(getContext(), CourseThreeDetailActivity.class);
                    intent.putExtra("data1", getViewModel().courseId);
                    intent.putExtra("data2", trainId);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("data1", getViewModel().courseId);
                    intent.putExtra("data2", trainId);
                    getContext().startActivity(intent);
                }
            }
        }
    }

    @Override
    public void setDataToView(CourseDataViewModel data) {
        getDataBinding().setCourseData(data);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_train_course;
    }
}
