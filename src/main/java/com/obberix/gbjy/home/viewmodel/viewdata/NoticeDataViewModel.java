/*
 * Field holder for one notice row; visitNumber is the only int, and the read flag isRead stays a
 * string.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class NoticeDataViewModel extends BaseCustomViewModel {
    public String noticeId;
    public String pushId;
    public String releaseTime;
    public int visitNumber;
    public String isRead;
    public String userPushLogId;
}
