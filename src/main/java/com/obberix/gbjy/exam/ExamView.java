/*
 * Draws one exam row from an ExamDataViewModel and, when the row is tapped, opens
 * ExamDetailActivity for that exam. setDataToView binds the data and picks a status icon from the
 * status text.
 */
package com.obberix.gbjy.exam;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemExamBinding;
import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;
import com.obberix.gbjy.R;

public class ExamView extends BaseCustomView<ItemExamBinding, ExamDataViewModel> {

    public ExamView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_exam;
    }

    @Override
    public void onItemClick(View view) {
        Intent intent = new Intent(getContext(), ExamDetailActivity.class);
        // data1 carries managementId as the exam id, and data2 is always EXAM_CENTER, so the
        // detail screen shows the exam center header.
        intent.putExtra("data1", getViewModel().managementId);
        intent.putExtra("data2","EXAM_CENTER");
        getContext().startActivity(intent);
    }

    @Override
    public void setDataToView(ExamDataViewModel dataViewModel) {
        ItemExamBinding dataBinding = getDataBinding();
        dataBinding.setExamData(dataViewModel);
        // Passed, failed and not attended each get their own icon; any other status leaves
        // statusIcon as it was.
        if("已通过".equals(dataViewModel.myExamManagementStatus)){
            dataBinding.statusIcon.setImageResource(R.mipmap.icon_pass);
        } else if("未通过".equals(dataViewModel.myExamManagementStatus)){
            dataBinding.statusIcon.setImageResource(R.mipmap.icon_nopass);
        } else if("未参加".equals(dataViewModel.myExamManagementStatus)){
            dataBinding.statusIcon.setImageResource(R.mipmap.icon_noattend);
        }
    }
}
