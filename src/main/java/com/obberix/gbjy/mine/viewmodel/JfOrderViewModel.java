/*
 * Fetches an answer ranking through AnswerRankModel each time loadRank is called and turns each
 * AnswerRankBean into an OrderDataViewModel row. On a result code of 0, rankItems is rebuilt from
 * scratch and the same list instance is posted to rankLiveData. A non-zero code or a network error
 * shows a generic error toast instead, and the loading indicator is dismissed on every path.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.viewmodel.viewdata.OrderDataViewModel;
import com.obberix.gbjy.mine.model.bean.AnswerRankBean;

import app.exam.AnswerRankModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

import app.util.ToastUtils;

public class JfOrderViewModel extends BaseViewModel {
    public MutableLiveData<List<OrderDataViewModel>> rankLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();

    /**
     * Cleared and refilled on each successful load, so calling loadRank again never duplicates
     * rows.
     */
    public final List<OrderDataViewModel> rankItems = new ArrayList<>();
    public final AnswerRankModel answerRankModel = new AnswerRankModel();

    public void loadRank() {
        showLoadingEvent.setValue("");
        answerRankModel.loadAnswerRank(new Callback<HttpResult<List<AnswerRankBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<AnswerRankBean>> Result) {
                dismissLoadingEvent.setValue("");
                if (Result.getCode() == 0) {
                    List<AnswerRankBean> beans = Result.getData();
                    rankItems.clear();

                    for (int i = 0; i < beans.size(); i++) {
                        AnswerRankBean bean = beans.get(i);
                        OrderDataViewModel model = new OrderDataViewModel();
                        // pos takes the row number supplied in the response, not the loop index i.
                        model.pos = bean.getPagehelper_row_id();
                        model.name = bean.getUserName();
                        model.maxNum = bean.getMaxNum();
                        // The ranking row (item_order) shows num.
                        model.num = bean.getMaxNum();
                        rankItems.add(model);
                    }
                    rankLiveData.setValue(rankItems);
                } else {
                    ToastUtils.showShortToast("请求出错！");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("请求出错！");
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        answerRankModel.cancel();
    }
}
