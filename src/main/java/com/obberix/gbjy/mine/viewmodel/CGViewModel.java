/*
 * Loads the current hurdle information once per loadCg call and publishes it in cgBeanData, with
 * the show and dismiss loading events around the request.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.CGBean;

import app.exam.CgInfoModel;

import api.Callback;

import app.util.ToastUtils;

public class CGViewModel extends BaseViewModel {
    /**
     * Changes only on a code-0 reply; a failed or rejected load keeps whatever value it held
     * before.
     */
    public MutableLiveData<CGBean> cgBeanData = new MutableLiveData<>();
    public final CgInfoModel cgRepository = new CgInfoModel();

    public void loadCg(){
        showLoadingEvent.setValue("");
        // Code 0 posts the data; otherwise the server's message is toasted. A transport error only
        // posts dismissLoadingEvent, with no toast.
        cgRepository.loadCgInfo(new Callback<HttpResult<CGBean>>() {
            @Override
            public void onSuccess(HttpResult<CGBean> cgBeanHttpResult) {
                // Loading is dismissed before the code is checked, so it ends on both accepted and
                // rejected replies.
                dismissLoadingEvent.setValue("");
                if (cgBeanHttpResult.getCode() == 0){
                    cgBeanData.setValue(cgBeanHttpResult.getData());
                } else{
                    ToastUtils.showShortToast(cgBeanHttpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
            }
        });
    }
}
