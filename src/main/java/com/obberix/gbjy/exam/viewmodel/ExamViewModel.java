/*
 * Fills the inherited title with a fixed exam label and passes a search icon to setStatus.
 */
package com.obberix.gbjy.exam.viewmodel;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BackViewModel;

public class ExamViewModel extends BackViewModel {

    public ExamViewModel() {
        title.set("考试");
        setStatus(R.mipmap.icon_search);
    }
}
