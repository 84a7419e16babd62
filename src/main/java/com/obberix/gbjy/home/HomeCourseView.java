/*
 * Binds a course item. On a click from a logged-in user it opens the course detail screen that
 * matches the course standard and passes the course id as data1.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.course.CourseDetailActivity;
import com.obberix.gbjy.course.CourseThreeDetailActivity;
import com.obberix.gbjy.databinding.ItemHomeBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import app.util.UserSession;

public class HomeCourseView extends BaseCustomView<ItemHomeBinding, CourseDataViewModel> {
    public HomeCourseView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_home;
    }

    @Override
    public void setDataToView(CourseDataViewModel itemData) {
        ItemHomeBinding dataBinding = getDataBinding();
        dataBinding.setCourseData(itemData);
    }

    @Override
    public void onClick(View v) {
        // A true result from the login check ends the click without opening any course.
        if (UserSession.checkLoginOrRedirect(getContext())) {
            return;
        }
        // Only the exact "三分屏" standard opens CourseThreeDetailActivity; any other value, null
        // included, opens CourseDetailActivity.
        if ("三分屏".equals(getViewModel().courseStandard)) {
            Intent toCourseThree = new Intent(getContext(), CourseThreeDetailActivity.class);
            toCourseThree.putExtra("data1", getViewModel().courseId);
            getContext().startActivity(toCourseThree);
        } else {
            Intent toCourse = new Intent(getContext(), CourseDetailActivity.class);
            toCourse.putExtra("data1", getViewModel().courseId);
            getContext().startActivity(toCourse);
        }

    }
}
