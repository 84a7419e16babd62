/*
 * List item for one notice: it binds NoticeDataViewModel into item_notice and, on tap, opens
 * WebViewActivity in "NOTICE" mode with the notice id as data2.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemNoticeBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

public class NoticeView extends BaseCustomView<ItemNoticeBinding, NoticeDataViewModel> {

    public NoticeView(Context context) {
        super(context);
    }

    /**
     * item单击事件
     */
    @Override
    public void onItemClick(View item) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // Only the id is sent for notices; data3 is not set.
        intent.putExtra("data1", "NOTICE");
        intent.putExtra("data2", getViewModel().noticeId);
        getContext().startActivity(intent);
    }

    /**
     * 绑定数据
     */
    @Override
    public void setDataToView(NoticeDataViewModel data) {
        getDataBinding().setNoticeData(data);
    }

    /**
     * 返回自定义view的layout
     */
    @Override
    public int getViewLayoutId() {
        return R.layout.item_notice;
    }

}
