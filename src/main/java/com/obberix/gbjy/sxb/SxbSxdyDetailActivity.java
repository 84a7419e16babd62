/*
 * Shows one report. onCreate reads the id from "data1" and asks the ViewModel to load its detail,
 * and showReport renders each DetailContainer emitted on detailLiveData. showReport binds the
 * detail item and rebuilds rootLayout from scratch. It shows either one placeholder line when
 * there are no attachments or one numbered, clickable TextView per attachment. A back event from
 * the ViewModel finishes the screen.
 */
package com.obberix.gbjy.sxb;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import trainuser.DetailContainer;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseSxbActivity;
import com.obberix.gbjy.databinding.ActivitySxbSxdyDetailBinding;
import com.obberix.gbjy.sxb.viewmodel.SxbSxdyDetailViewModel;

import java.util.List;

public class SxbSxdyDetailActivity extends BaseSxbActivity<SxbSxdyDetailViewModel, ActivitySxbSxdyDetailBinding> {

    public String sxbId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        sxbId = getIntent().getStringExtra("data1");
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);

        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        showLoading();
        viewModel.loadDetail(sxbId);

        viewModel.detailLiveData.observe(this, this::showReport);
    }

    /**
     * 返回事件，关闭页面
     * @param status 事件内容
     */
    private void handleShowLoading(String status) {
        finish();
    }

    /**
     * 显示报告详情
     * @param container 详情容器
     */
    private void showReport(DetailContainer container) {
        binding.setDetailItem(container.getDetail());
        // Removing the old rows first keeps repeated emissions from stacking duplicate entries.
        binding.rootLayout.removeAllViews();
        List<DetailContainer.Attachment> attachments = container.getAttachments();
        // An empty attachment list shows a single grey placeholder line and stops here.
        if (attachments.isEmpty()) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.text_B0));
            tv.setText("暂无报告");
            tv.setTextSize(12);
            tv.setLineSpacing(10f, 1.2f);
            binding.rootLayout.addView(tv);
            return;
        }
        for (int i = 0; i < attachments.size(); i++) {
            DetailContainer.Attachment attachment = attachments.get(i);
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.text_969696));
            // Labels count from 1: the attachment at index 0 reads 附件1, and the one at index 2
            // reads 附件3.
            tv.setText("附件" + (i + 1));
            tv.setTextSize(12);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_sxb_sxpj_fj);
            // setCompoundDrawables draws nothing sensible without explicit bounds, unlike
            // setCompoundDrawablesWithIntrinsicBounds, so the drawable's minimum size is set here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setCompoundDrawablePadding(8);
            tv.setLineSpacing(10f, 1.2f);
            // The lambda captures this iteration's attachment, so each row passes its own entry
            // on.
            tv.setOnClickListener(v -> openAttachment(attachment, v));
            binding.rootLayout.addView(tv);
        }
    }

    /**
     * 附件点击
     * @param attachment 附件信息
     * @param v 点击控件
     */
    public static void openAttachment(DetailContainer.Attachment attachment, View v) {
        attachment.getUrl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxb_sxdy_detail;
    }

    @Override
    public SxbSxdyDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(SxbSxdyDetailViewModel.class);
    }

}
