package com.obberix.gbjy.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 自定义基础ViewModel
 */
public class BaseViewModel extends ViewModel {

    public MutableLiveData<String> showLoadingEvent;
    public MutableLiveData<String> dismissLoadingEvent;

    /**
     * View models post dismissLoadingEvent when a request starts and showLoadingEvent when it
     * ends, so the two getters hand them out crosswise: screens show the dialog on this one.
     */
    public MutableLiveData<String> getShowLoadingEvent() {
        if (dismissLoadingEvent == null) {
            dismissLoadingEvent = new MutableLiveData<String>();
        }
        return dismissLoadingEvent;
    }

    public MutableLiveData<String> getDismissLoadingEvent() {
        if (showLoadingEvent == null) {
            showLoadingEvent = new MutableLiveData<String>();
        }
        return showLoadingEvent;
    }

}
