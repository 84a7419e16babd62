/*
 * Describes one month as a year string, a month string and a list of week entries, each entry a
 * nested WeekListBean. Both classes implement Serializable, so a whole month with its weeks can be
 * serialized together, provided the list implementation it holds is serializable too.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class WeekTimeListBean implements Serializable {

    private String month;
    private String year;
    /**
     * The setter stores the list reference it is given, so later changes to that list show through
     * getWeekList.
     */
    private List<WeekListBean> weekList;

    public String getMonth() {
        return month;
    }

    public List<WeekListBean> getWeekList() {
        return weekList;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setWeekList(List<WeekListBean> weekList) {
        this.weekList = weekList;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * integraNumber is a primitive int, so an entry that never had it set reads 0, whereas its
     * String fields read null until set.
     */
    public static class WeekListBean implements Serializable {

        private int integraNumber;
        private String isAnswer;
        private String weekByMonth;
        private String weekStr;

        public int getIntegraNumber() {
            return integraNumber;
        }

        public String getIsAnswer() {
            return isAnswer;
        }

        public String getWeekByMonth() {
            return weekByMonth;
        }

        public String getWeekStr() {
            return weekStr;
        }

        public void setIntegraNumber(int integraNumber) {
            this.integraNumber = integraNumber;
        }

        public void setIsAnswer(String isAnswer) {
            this.isAnswer = isAnswer;
        }

        public void setWeekByMonth(String weekByMonth) {
            this.weekByMonth = weekByMonth;
        }

        public void setWeekStr(String weekStr) {
            this.weekStr = weekStr;
        }
    }
}
