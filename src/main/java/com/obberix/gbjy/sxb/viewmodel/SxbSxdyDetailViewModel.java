/*
 * Loads one trainee's detail record by id and posts it to detailLiveData for the screen to
 * observe. loadDetail hands a callback to SxbSxdyModel; each callback branch first fires
 * dismissLoadingEvent, then either publishes the data or shows a toast. onCleared releases the
 * model when the ViewModel is discarded.
 */
package com.obberix.gbjy.sxb.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import api.Callback;

import app.util.ToastUtils;

import trainuser.DetailContainer;

import repository.SxbSxdyModel;

public class SxbSxdyDetailViewModel extends BackViewModel {
    public SxbSxdyModel detailModel;
    public MutableLiveData<DetailContainer> detailLiveData = new MutableLiveData<>();

    public SxbSxdyDetailViewModel() {
        title.set("实训队员详情");
        detailModel = new SxbSxdyModel("");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        detailModel.release();
    }

    public void loadDetail(String detailId) {
        detailModel.fetchDetail(detailId, new Callback<HttpResult<DetailContainer>>() {
            @Override
            public void onSuccess(HttpResult<DetailContainer> httpResult) {
                dismissLoadingEvent.setValue("");
                // Only code 0 reaches the LiveData, and a null data payload is posted as is; any
                // other code shows the server message instead.
                if (httpResult.getCode() == 0) {
                    DetailContainer detailContainer=httpResult.getData();
                    detailLiveData.setValue(detailContainer);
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
}
