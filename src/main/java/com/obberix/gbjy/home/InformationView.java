/*
 * List item for one information entry: it binds an InformationDataViewModel into item_information
 * and, on tap, opens WebViewActivity. The extras choose the mode: an article type of "1" sends the
 * article content and id inline, and any other type sends only the link URL.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemInformationBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;

public class InformationView extends BaseCustomView<ItemInformationBinding, InformationDataViewModel> {

    public InformationView(Context context) {
        super(context);
    }

    /**
     * item单击事件
     */
    @Override
    public void onItemClick(View item) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // A null, empty or any other value than "1" falls to the URL branch, and data3 is then not
        // set at all.
        if (null != getViewModel().article_type && "1".equals(getViewModel().article_type))
        {
            intent.putExtra("data1", "INFORMATION");
            intent.putExtra("data2", getViewModel().content);
            intent.putExtra("data3", getViewModel().articleId);
        }else{
            intent.putExtra("data1", "INFORMATION_URL");
            intent.putExtra("data2", getViewModel().link_url);
        }
        getContext().startActivity(intent);
    }

    /**
     * 绑定数据
     */
    @Override
    public void setDataToView(InformationDataViewModel data) {
        getDataBinding().setInformationData(data);
    }

    /**
     * 返回自定义view的layout
     */
    @Override
    public int getViewLayoutId() {
        return R.layout.item_information;
    }

}
