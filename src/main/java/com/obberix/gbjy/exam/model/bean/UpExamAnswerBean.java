/*
 * Carries one answer upload for ExamingViewModel.submitAnswers, which hands it unchanged to the
 * repository: the question answered, the chosen option and its content, correctAnswer, grade and
 * type fields, managementId, isExamNum, isLast, isOvertime, spentTime, and a list of question
 * beans taken from ExamAnswerBean. Every scalar, including the is-prefixed fields and the time, is
 * a String, so the receiving side decides their format. Unlike ExamAnswerBean, this class does not
 * implement Serializable, although the nested question beans it lists do.
 */
package com.obberix.gbjy.exam.model.bean;

import java.util.List;

public class UpExamAnswerBean {

        private String correctAnswer;
        /**
         * ExamOptionBean has String fields of the same names, so a chosen option's eoption and
         * optionId fit here without conversion.
         */
        private String eoption;
        private String examGrade;
        private String examInfoId;
        private String examInfoType;
        private String examType;
        private String isExamNum;
        private String isLast;
        private String isOvertime;
        private String managementId;
        private String optionCon;
        private String optionId;
        /**
         * Holds ExamInfoListBean items from the loaded sections; the setter stores the caller's
         * list reference, so later changes to that list show up here.
         */
        private List<ExamAnswerBean.ExamInfoListBean> remianExamList;
        /**
         * A String like the others, so the caller picks the unit and formatting.
         */
        private String spentTime;

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getEoption() {
            return eoption;
        }

        public String getExamGrade() {
            return examGrade;
        }

        public String getExamInfoId() {
            return examInfoId;
        }

        public String getExamInfoType() {
            return examInfoType;
        }

        public String getExamType() {
            return examType;
        }

        public String getIsExamNum() {
            return isExamNum;
        }

        public String getIsLast() {
            return isLast;
        }

        public String getIsOvertime() {
            return isOvertime;
        }

        public String getManagementId() {
            return managementId;
        }

        public String getOptionCon() {
            return optionCon;
        }

        public String getOptionId() {
            return optionId;
        }

        public List<ExamAnswerBean.ExamInfoListBean> getRemianExamList() {
            return remianExamList;
        }

        public String getSpentTime() {
            return spentTime;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setEoption(String eoption) {
            this.eoption = eoption;
        }

        public void setExamGrade(String examGrade) {
            this.examGrade = examGrade;
        }

        public void setExamInfoId(String examInfoId) {
            this.examInfoId = examInfoId;
        }

        public void setExamInfoType(String examInfoType) {
            this.examInfoType = examInfoType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setIsExamNum(String isExamNum) {
            this.isExamNum = isExamNum;
        }

        public void setIsLast(String isLast) {
            this.isLast = isLast;
        }

        public void setIsOvertime(String isOvertime) {
            this.isOvertime = isOvertime;
        }

        public void setManagementId(String managementId) {
            this.managementId = managementId;
        }

        public void setOptionCon(String optionCon) {
            this.optionCon = optionCon;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public void setRemianExamList(List<ExamAnswerBean.ExamInfoListBean> remianExamList) {
            this.remianExamList = remianExamList;
        }

        public void setSpentTime(String spentTime) {
            this.spentTime = spentTime;
        }

}
