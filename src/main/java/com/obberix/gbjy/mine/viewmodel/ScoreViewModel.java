/*
 * Loads two values independently through ScorePresenter: loadScoreList publishes the first
 * ScoreBean of the returned list to scoreItem, and loadTotalScore publishes the total to
 * scoreTotal. Neither shows a loading indicator, and neither depends on the other having run. The
 * presenter is cancelled in onCleared.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.mine.model.bean.ScoreBean;

import app.exam.ScorePresenter;

import java.util.List;

import api.Callback;

import app.util.ToastUtils;

public class ScoreViewModel extends BackViewModel {
    public MutableLiveData<Integer> scoreTotal = new MutableLiveData<>();
    public MutableLiveData<ScoreBean> scoreItem = new MutableLiveData<>();

    public final ScorePresenter scorePresenter;

    public ScoreViewModel() {
        title.set("我的学分");
        scorePresenter = new ScorePresenter();
    }

    public void loadScoreList() {
        scorePresenter.fetchScoreList(new Callback<List<ScoreBean>>() {
            @Override
            public void onSuccess(List<ScoreBean> scoreBeans) {
                // A null or empty list only shows a toast and leaves scoreItem unchanged; with
                // several entries only index 0 is used.
                if (scoreBeans != null && !scoreBeans.isEmpty()) {
                    ScoreBean bean = scoreBeans.get(0);
                    scoreItem.setValue(bean);
                } else {
                    ToastUtils.showShortToast("未获取到学分信息");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("学分信息获取失败");
            }
        });
    }


    public void loadTotalScore() {
        scorePresenter.fetchTotalScore(new Callback<Integer>() {
            @Override
            public void onSuccess(Integer totalScore) {
                // The total is published as received, without checks.
                scoreTotal.setValue(totalScore);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    @Override
    public void onCleared() {
        super.onCleared();
        scorePresenter.cancel();
    }
}
