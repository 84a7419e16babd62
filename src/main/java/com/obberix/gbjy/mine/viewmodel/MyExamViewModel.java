/*
 * Only sets the inherited page title; it has no data or requests.
 */
package com.obberix.gbjy.mine.viewmodel;

import com.obberix.gbjy.base.BackViewModel;

public class MyExamViewModel extends BackViewModel {

    public MyExamViewModel() {
        title.set("我的考试");
    }
}
