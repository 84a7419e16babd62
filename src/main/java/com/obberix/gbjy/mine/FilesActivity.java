/*
 * Personal-record screen: a summary for the chosen year and a list filtered by year, study type
 * and finished/unfinished status. These three filters are held in public fields, and every change
 * to them goes through reloadData, which asks the view model for the list again. Changing the year
 * also reloads the summary. The view-status observer ends pull-to-refresh, switches the loading
 * indicator and sets the binding's editable flag from whether the list is empty.
 */
package com.obberix.gbjy.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityFilesBinding;
import com.obberix.gbjy.mine.adapter.FilesAdapter;
import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.viewmodel.FilesViewModel;

import java.util.Calendar;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dialog.StudyTypeDialog;
import dialog.YearPickerDialog;

import statusbar.StatusBarUtil;
import app.util.ToastUtils;
import app.util.UserSession;

/**
 * 个人档案
 */
public class FilesActivity extends BaseActivity<FilesViewModel, ActivityFilesBinding> {

    /**
     * Holds "0" or the type returned by StudyTypeDialog; "0" shows the online-credit label and the
     * "课程" tab title, and any other value shows the offline label and "考试".
     */
    public String studyType = "0";
    /**
     * Starts as the current calendar year in onCreate and is replaced when the year picker
     * returns.
     */
    public int year;
    /**
     * "0" while the finished tab is selected, "1" while the unfinished tab is selected.
     */
    public String statusFilter = "0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_files;
    }

    @Override
    public FilesViewModel createViewModel() {
        return new ViewModelProvider(this).get(FilesViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        binding.setFilesViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        // The year must be set before the first summary and list loads, since both take it.
        year = Calendar.getInstance().get(Calendar.YEAR);
        ((ActivityFilesBinding)binding).tvYear.setText(year+"年");
        // Loads start before the observers below are attached; LiveData hands an observer the
        // latest value when it starts observing, so a result that arrives early is still shown.
        viewModel.loadFileBaseInfo(year);
        reloadData();
        // Marks the finished tab as selected, matching the default statusFilter of "0".
        binding.setSelected(true);

        viewModel.fileBaseInfo.observe(this, this::setBeanData);
        binding.setKeyword(UserSession.getCurrentUser().getUserName());
        // Sex "1" selects the male avatar and "2" the female one; any other value, including null,
        // falls to the default avatar.
        if("1".equals(UserSession.currentUser.getSex())){
            ((ActivityFilesBinding)binding).ivAvatar.setImageResource(R.drawable.avatar_man);
        }else if("2".equals(UserSession.currentUser.getSex())){
            ((ActivityFilesBinding)binding).ivAvatar.setImageResource(R.drawable.avatar_woman);
        }else{
            ((ActivityFilesBinding)binding).ivAvatar.setImageResource(R.drawable.avatar_default);
        }

        ((ActivityFilesBinding)binding).tvStudyType.setOnClickListener(this::showStudyTypePicker);
        ((ActivityFilesBinding)binding).tvYear.setOnClickListener(this::showYearPicker);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((ActivityFilesBinding)binding).recyclerView.setLayoutManager(linearLayoutManager);
        FilesAdapter courseAdapter = new FilesAdapter();
        ((ActivityFilesBinding)binding).recyclerView.setAdapter(courseAdapter);
        // Each list emission replaces the adapter's data through setAdapterData.
        viewModel.filesLiveData.observe(this, (List courseDataViewModels) -> setAdapterData(courseAdapter,courseDataViewModels));

        ((ActivityFilesBinding)binding).refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        ((ActivityFilesBinding)binding).refreshLayout.setEnableLoadMore(false);
        viewModel.viewStatus.observe(this, (ViewStatus viewStatus) -> applyViewStatus(viewStatus));

        ((ActivityFilesBinding)binding).tvFinished.setOnClickListener(this::selectFinished);
        ((ActivityFilesBinding)binding).tvUnfinished.setOnClickListener(this::selectUnfinished);
    }
    private void handleShowLoading(String str) {
        finish();
    }
    private void setBeanData(FileBaseInfoBean dataViewModel){
        binding.setFileBaseInfo(dataViewModel);
    }

    private void selectFinished(View view) {
        binding.setSelected(true);
        statusFilter = "0";
        reloadData();
    }
    private void selectUnfinished(View view) {
        binding.setSelected(false);
        statusFilter = "1";
        reloadData();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        reloadData();
    }

    public static void setAdapterData(FilesAdapter filesAdapter, List filesDataViewModels){
        filesAdapter.setDatas(filesDataViewModels);
    }

    /**
     * Every status first ends the refresh animation and dismisses the loading indicator, so
     * LOADING shows it again right after. EMPTY sets the binding's editable flag to true and
     * SHOW_CONTENT sets it to false.
     */
    private void applyViewStatus(ViewStatus viewStatus) {
        ((ActivityFilesBinding)binding).refreshLayout.finishRefresh();
        dismissLoading();
        switch (viewStatus) {
            case LOADING:
                showLoading();
                break;
            case EMPTY:
                binding.setEditable(true);
                break;
            case SHOW_CONTENT:
                binding.setEditable(false);
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showMessage("加载失败");
                break;
            // This flag stays set until reloadData clears it on the next request.
            case NO_MORE_DATA:
                ((ActivityFilesBinding)binding).refreshLayout.setNoMoreData(true);
                break;
            default:
                break;
        }
    }
    /**
     * The year tab is highlighted first. The dialog opens at the current year, and a choice
     * updates the field (the lambda's year shadows it, hence this.year), then reloads both the
     * summary and the list before updating the label.
     */
    private void showYearPicker(View view) {
        switchTabStyle(((ActivityFilesBinding)binding).tvYear, ((ActivityFilesBinding)binding).tvStudyType);
        // 处理年份选择逻辑
        YearPickerDialog defaultDialog = new YearPickerDialog(FilesActivity.this, R.style.CommonDialogStyle, year);
        defaultDialog.setOnYearSelectedListener(year->{
            defaultDialog.dismiss();
            this.year = year;
            viewModel.loadFileBaseInfo(year);
            reloadData();
            ((ActivityFilesBinding)binding).tvYear.setText(year+"年");
        });
        defaultDialog.show();
    }

    /**
     * Choosing a type reloads only the list; the yearly summary is left as it is.
     */
    private void showStudyTypePicker(View view) {
        switchTabStyle(((ActivityFilesBinding)binding).tvStudyType, ((ActivityFilesBinding)binding).tvYear);
        // 创建并显示学分类型选择对话框
        StudyTypeDialog defaultDialog = new StudyTypeDialog(FilesActivity.this, R.style.CommonDialogStyle, studyType);
        defaultDialog.setOnTypeSelectedListener(type->{
            defaultDialog.dismiss();
            this.studyType = type;
            if("0".equals(type)){
                ((ActivityFilesBinding)binding).tvStudyType.setText("在线学分");
                ((ActivityFilesBinding)binding).tvTabType.setText("课程");
            }else{
                ((ActivityFilesBinding)binding).tvStudyType.setText("线下学分");
                ((ActivityFilesBinding)binding).tvTabType.setText("考试");
            }
            reloadData();
        });
        defaultDialog.show();
    }

    /**
     * Clearing the no-more-data flag first means an end-of-list state from the previous filters
     * does not carry over to the new request.
     */
    public final void reloadData(){
        ((ActivityFilesBinding)binding).refreshLayout.setNoMoreData(false);
        viewModel.reload(year, studyType,statusFilter);
    }
    /**
     * setCompoundDrawables uses the drawable's existing bounds, so each arrow is given its
     * intrinsic minimum size first; without that it would have no size.
     */
    public final void switchTabStyle(TextView selectedTab, TextView unselectedTab) {
        // 设置选中状态的样式
        Drawable selectedDrawable = getResources().getDrawable(R.mipmap.icon_arrow_down_red);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        selectedTab.setCompoundDrawables(null, null, selectedDrawable, null);

        selectedTab.setTextColor(getResources().getColor(R.color.theme_red));
        selectedTab.setBackgroundResource(R.drawable.bg_answer_option_wrong);

        // 设置未选中状态的样式
        Drawable unselectedDrawable = getResources().getDrawable(R.mipmap.icon_arrow_down_gray);
        unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
        unselectedTab.setCompoundDrawables(null, null, unselectedDrawable, null);

        unselectedTab.setTextColor(getResources().getColor(R.color.text_dark_gray));
        unselectedTab.setBackgroundResource(R.drawable.bg_tab_unselected);
    }
}
