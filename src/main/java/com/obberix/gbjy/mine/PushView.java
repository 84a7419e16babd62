/*
 * Draws one row of the push list, created by PushAdapter, by showing a NoticeDataViewModel through
 * the item_push binding. A tap opens the notice in WebViewActivity and marks it read on the row's
 * own data.
 */
package com.obberix.gbjy.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemPushBinding;
import com.obberix.gbjy.home.WebViewActivity;
import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

public class PushView extends BaseCustomView<ItemPushBinding, NoticeDataViewModel> {
    @Override
    public int getViewLayoutId() {
        return R.layout.item_push;
    }

    @Override
    public void onItemClick(View view) {
        // The extras carry the "PUSH_INFO" tag plus the notice content, push id and log id, under
        // keys data1 to data4.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("data1", "PUSH_INFO");
        intent.putExtra("data2", getViewModel().content);
        intent.putExtra("data3", getViewModel().pushId);
        intent.putExtra("data4", getViewModel().userPushLogId);
        getContext().startActivity(intent);
        // The read flag changes only on the local object; binding the same object again makes the
        // layout show the new value.
        getViewModel().isRead = "1";
        getDataBinding().setViewModel(getViewModel());
    }

    public PushView(Context context) {
        super(context);
    }

    @Override
    public void setDataToView(NoticeDataViewModel dataViewModel) {
        getDataBinding().setViewModel(dataViewModel);
    }
}
