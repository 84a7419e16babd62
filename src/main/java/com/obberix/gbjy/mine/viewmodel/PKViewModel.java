/*
 * Holds an ExamPresenter used by fetchUserInfo to request user info, and cancels that presenter in
 * onCleared when the view model is cleared.
 */
package com.obberix.gbjy.mine.viewmodel;

import com.obberix.gbjy.base.BaseViewModel;

import app.exam.ExamPresenter;

import api.Callback;

public class PKViewModel extends BaseViewModel {
    public final ExamPresenter examPresenter = new ExamPresenter();

    public void fetchUserInfo() {
        examPresenter.fetchUserInfo(new Callback<String>() {
            @Override
            public void onSuccess(String Result) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        examPresenter.cancel();
    }
}
