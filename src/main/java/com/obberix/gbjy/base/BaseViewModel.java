/*
 * Base view model that exposes two LiveData string events, each created on first use. BaseActivity
 * and the fragment bases observe them to show and hide the loading dialog. Any value posted
 * triggers the action, because the value is ignored.
 */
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
     * The event is created on the first call, so the screen's observer and a later setValue share
     * one instance only if both go through this getter.
     */
    public MutableLiveData<String> getDismissLoadingEvent() {
        if (dismissLoadingEvent == null) {
            dismissLoadingEvent = new MutableLiveData<String>();
        }
        return dismissLoadingEvent;
    }

    public MutableLiveData<String> getShowLoadingEvent() {
        if (showLoadingEvent == null) {
            showLoadingEvent = new MutableLiveData<String>();
        }
        return showLoadingEvent;
    }

}
