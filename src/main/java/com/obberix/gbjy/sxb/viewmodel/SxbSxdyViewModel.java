/*
 * Backs the trainee overview screen for one training id: loadBatches fetches the batch list and
 * trainee count, and loadOverview fetches one batch's grouping with its members. Both go through
 * SxbSxdyModel with callbacks that fire dismissLoadingEvent, then on code 0 publish to LiveData or
 * else show a toast. Member rows are rebuilt into the shared members list and posted to
 * memberList, while the whole grouping goes to overviewLiveData. SxbSxdyFactory lets the
 * ViewModelProvider build this class with its constructor argument.
 */
package com.obberix.gbjy.sxb.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.sxb.bean.SxbBatchBean;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

import app.util.ToastUtils;

import trainuser.GroupingData;

import repository.SxbSxdyModel;

public class SxbSxdyViewModel extends BackViewModel {
    public SxbSxdyModel model;
    /**
     * Holds the rows built by loadOverview; memberList is only ever given this same instance.
     */
    public List<SxbSxdyDataViewModel> members;
    public MutableLiveData<Integer> trainUserNum = new MutableLiveData<>();
    public MutableLiveData<List<SxbBatchBean.SxptBatchListBean>> batchList = new MutableLiveData<>();
    public MutableLiveData<List<SxbSxdyDataViewModel>> memberList = new MutableLiveData<>();
    public MutableLiveData<GroupingData> overviewLiveData = new MutableLiveData<>();
    public MutableLiveData<GroupingData.SxbSxdyMemberBean> memberLiveData = new MutableLiveData<>();

    public SxbSxdyViewModel(String sxbId) {
        title.set("实训队员概览");
        members = new ArrayList<>();
        model = new SxbSxdyModel(sxbId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        model.release();
    }

    public void loadBatches() {
        model.fetchBatches(new Callback<HttpResult<SxbBatchBean>>() {
            @Override
            public void onSuccess(HttpResult<SxbBatchBean> httpResult) {
                dismissLoadingEvent.setValue("");
                if (httpResult.getCode() == 0) {
                    SxbBatchBean sxbBatchBean = httpResult.getData();
                    // A code-0 reply with no data shows a toast and returns, leaving trainUserNum
                    // and batchList at their previous values.
                    if (sxbBatchBean == null) {
                        ToastUtils.showShortToast("暂无数据！");
                        return;
                    }
                    // Count and list are posted separately, so observers of each fire on their
                    // own; a null batch list is posted as is.
                    trainUserNum.setValue(sxbBatchBean.getTrainUserNum());
                    List<SxbBatchBean.SxptBatchListBean> batches = sxbBatchBean.getSxptBatchList();
                    batchList.setValue(batches);
                } else {
                    ToastUtils.showShortToast(httpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("加载失败");
            }
        });
    }

    public void loadOverview(String batchId) {
        model.fetchOverview(batchId, new Callback<HttpResult<GroupingData>>() {
            @Override
            public void onSuccess(HttpResult<GroupingData> httpResult) {
                dismissLoadingEvent.setValue("");
                if (httpResult.getCode() == 0) {
                    GroupingData groupingData = httpResult.getData();
                    // A null payload returns before members is cleared, so the previous batch's
                    // rows stay in place.
                    if (groupingData == null) {
                        ToastUtils.showShortToast("暂无数据！");
                        return;
                    }

                    // This local name shadows the members field, so inside the callback the field
                    // is reached through getMembers; a bare members here means the server list.
                    List<GroupingData.SxbSxdyMemberBean> members = groupingData.getMemberList();
                    // The shared members list is emptied first, so each reply replaces the rows.
                    SxbSxdyViewModel.getMembers(SxbSxdyViewModel.this).clear();
                    for (int i = 0; i < members.size(); i++) {
                        // Only id, name, photo, user and training position and the two unit names
                        // are copied; anything else stays available only through the grouping
                        // posted to overviewLiveData.
                        SxbSxdyDataViewModel itemData = new SxbSxdyDataViewModel();
                        GroupingData.SxbSxdyMemberBean bean = members.get(i);
                        itemData.id = bean.getId();
                        itemData.name = bean.getName();
                        itemData.photoUrl = bean.getPhotoUrl();
                        itemData.userPosition = bean.getUserPosition();
                        itemData.trainPosition = bean.getTrainPosition();
                        itemData.trainUnitName = bean.getTrainUnitName();
                        itemData.userUnitName = bean.getUserUnitName();
                        SxbSxdyViewModel.getMembers(SxbSxdyViewModel.this).add(itemData);
                    }
                    // setValue dispatches in call order, so memberList observers see the new rows
                    // before overviewLiveData observers see the grouping.
                    memberList.setValue(SxbSxdyViewModel.getMembers(SxbSxdyViewModel.this));
                    overviewLiveData.setValue(groupingData);
                } else {
                    ToastUtils.showShortToast(httpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("加载失败");
            }
        });
    }


    /**
     * Returns the instance's own members list, not a copy; clearing or adding through it changes
     * what memberList holds.
     */
    public static List<SxbSxdyDataViewModel> getMembers(SxbSxdyViewModel viewModel) {
        return viewModel.members;
    }


    /**
     * The default factory can only call a no-argument constructor, so this one carries the id;
     * create ignores modelClass and returns a new SxbSxdyViewModel with the stored id.
     */
    public static class SxbSxdyFactory implements ViewModelProvider.Factory {
        public String sxbId;

        public SxbSxdyFactory(String sxbId) {
            this.sxbId = sxbId;
        }

        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new SxbSxdyViewModel(sxbId);
        }
    }
}
