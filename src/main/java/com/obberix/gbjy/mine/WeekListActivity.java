/*
 * Lists the weekly quizzes grouped by month and starts a quiz once the view model accepts the
 * chosen week. The list is reloaded in onResume, so it is fetched on first show and again on every
 * return, such as after the quiz screen closes. A tap in WeekTimeListAdapter calls openAnswer,
 * which saves the month and week and asks the view model to submit them. submitResultData then
 * answers with a Boolean, and startAnswer opens AnswerActivity only when it is true.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityWeekListBinding;
import com.obberix.gbjy.mine.adapter.WeekTimeListAdapter;
import com.obberix.gbjy.mine.viewmodel.WeekListViewModel;

import java.util.List;

import statusbar.StatusBarUtil;

/**
 * @project:GBJY
 * @description:每周答题List
 */
public class WeekListActivity extends BaseActivity<WeekListViewModel, ActivityWeekListBinding> {
    /**
     * The last chosen month and week are kept here because the submit result carries only a
     * Boolean, and startAnswer still needs both values for its extras.
     */
    public String month;
    public String week;

    @Override
    public int getLayoutId() {
        return R.layout.activity_week_list;
    }

    @Override
    public WeekListViewModel createViewModel() {
        return new ViewModelProvider(this).get(WeekListViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bg_blue), true);
        binding.setViewModel(viewModel);
        ((WeekListViewModel) viewModel).getBackEvent().observe(this, this::handleShowLoading);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        WeekTimeListAdapter adapter = new WeekTimeListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        ((WeekListViewModel) viewModel).weekListData.observe(this, datas -> setAdapterData(adapter, datas));
        ((WeekListViewModel) viewModel).submitResultData.observe(this, (Boolean b) -> startAnswer(b));

        adapter.setOnGoAnswerlickListener((month, week) ->
                openAnswer(month, week));
    }


    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadWeekList();
    }

    private void handleShowLoading(String s) {
        finish();
    }

    /**
     * Passes the raw List straight to the adapter, which keeps the reference and redraws all rows.
     */
    public static void setAdapterData(WeekTimeListAdapter adapter, List datas) {
        adapter.setDatas(datas);
    }

    private void openAnswer(String month, String week) {
        this.month = month;
        this.week = week;
        viewModel.submitAnswer(month, week);
    }

    private void startAnswer(Boolean b) {
        if (b) {
            // The extras are "week" under data1, then the saved month and week under data2 and
            // data3; a false result opens nothing.
            Intent intent = new Intent(this, AnswerActivity.class);
            intent.putExtra("data1", "week");
            intent.putExtra("data2", this.month);
            intent.putExtra("data3", this.week);
            startActivity(intent);
        }
    }
}
