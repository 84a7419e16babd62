/*
 * Draws one row of the answer-record list, created by RecordAdapter. setDataToView hands the
 * AnswerRecordDataViewModel to the item_record binding, and a tap does nothing.
 */
package com.obberix.gbjy.mine;

import android.content.Context;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemRecordBinding;
import com.obberix.gbjy.mine.viewmodel.viewdata.AnswerRecordDataViewModel;

public class RecordView extends BaseCustomView<ItemRecordBinding, AnswerRecordDataViewModel> {
    @Override
    public int getViewLayoutId() {
        return R.layout.item_record;
    }

    public RecordView(Context context) {
        super(context);
    }

    @Override
    public void setDataToView(AnswerRecordDataViewModel answerRecordDataViewModel) {
        getDataBinding().setViewModel(answerRecordDataViewModel);
    }

    @Override
    public void onItemClick(View view) {
        //do nothing
    }
}
