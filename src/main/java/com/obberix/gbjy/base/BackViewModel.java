/*
 * Holds observable screen state: a title, a numeric status and a message with their visibility
 * flags, plus two LiveData events that are created on first use. A screen observes these events to
 * go back or to finish. setStatus shows the status view and sets its value in one call.
 * triggerBack and triggerFinish post an empty string, so observers react to the emission itself
 * and not to its content.
 */
package com.obberix.gbjy.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

public abstract class BackViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt status = new ObservableInt();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableBoolean loadingVisible = new ObservableBoolean();
    public ObservableBoolean statusVisible  = new ObservableBoolean();

    /**
     * Stays null until getBackEvent is first called, so code that reads this field directly, not
     * through the getter, can see null.
     */
    public MutableLiveData<String> backEvent;
    public MutableLiveData<String> finishEvent;

    public MutableLiveData<String> getBackEvent() {
        if (backEvent == null) {
            backEvent = new MutableLiveData<>();
        }
        return backEvent;
    }

    public MutableLiveData<String> getFinishEvent() {
        if (finishEvent == null) {
            finishEvent = new MutableLiveData<>();
        }
        return finishEvent;
    }

    /**
     * statusVisible is set before the value, so binding observers of status find the view already
     * visible. Nothing in this class ever sets statusVisible back to false.
     */
    public void setStatus(int status) {
        statusVisible.set(true);
        this.status.set(status);
    }

    /**
     * Goes through getBackEvent, which creates backEvent if no screen has asked for it yet.
     */
    public void triggerBack() {
        getBackEvent().setValue("");
    }

    public void triggerFinish() {
        // Same as triggerBack, through getFinishEvent.
        getFinishEvent().setValue("");
    }

}
