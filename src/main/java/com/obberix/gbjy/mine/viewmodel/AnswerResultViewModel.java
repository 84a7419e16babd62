package com.obberix.gbjy.mine.viewmodel;

import com.obberix.gbjy.base.BaseViewModel;

/**
 * 答题结果页面的ViewModel
 */
public class AnswerResultViewModel extends BaseViewModel {
}
