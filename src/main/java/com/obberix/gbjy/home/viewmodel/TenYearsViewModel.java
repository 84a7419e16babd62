/*
 * Extends BackViewModel with only a viewStatus LiveData, which nothing in this class ever sets.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;

public class TenYearsViewModel extends BackViewModel {

    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
}
