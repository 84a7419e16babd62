/*
 * A BaseViewModel subclass that adds no state or behavior of its own.
 */
package com.obberix.gbjy.mine.viewmodel;

import com.obberix.gbjy.base.BaseViewModel;

public class PKResultViewModel extends BaseViewModel {
}
