/*
 * Fetches the user's answer summary through MyAnswerModel and publishes it to myAnswer when the
 * result code is 0; other codes toast the server message, network errors toast a fixed text, and
 * no loading indicator is shown.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.MyAnswerBean;

import app.exam.MyAnswerModel;

import api.Callback;

import app.util.ToastUtils;

public class MyAnswerViewModel extends BaseViewModel {
    public MutableLiveData<MyAnswerBean> myAnswer = new MutableLiveData<>();

    public final MyAnswerModel myAnswerModel = new MyAnswerModel();

    @Override
    public void onCleared() {
        super.onCleared();
        myAnswerModel.cancel();
    }

    public void loadMyAnswers() {
        myAnswerModel.loadMyAnswers(new Callback<HttpResult<MyAnswerBean>>() {
            @Override
            public void onSuccess(HttpResult<MyAnswerBean> myAnswerBeanHttpResult) {
                // Only code 0 updates myAnswer, so on a failure observers keep whatever value they
                // had before.
                if (myAnswerBeanHttpResult.getCode() == 0) {
                    MyAnswerBean data = myAnswerBeanHttpResult.getData();
                    myAnswer.setValue(data);
                } else {
                    ToastUtils.showShortToast(myAnswerBeanHttpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("答题信息获取失败");
            }
        });
    }
}
