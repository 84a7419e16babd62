/*
 * Models the question data for an exam as sections: each ExamAnswerBean is one section carrying
 * its question count, grade and a type code, plus the list of questions in it. ExamInfoListBean
 * holds one question's text fields and its list of ExamOptionBean choices, each with content, a
 * sort value and an int state. ExamingViewModel reads a list of these sections, sums examNum over
 * them, turns the type code into a label and flattens every section's examInfoList into one
 * question list. All three levels implement Serializable and are plain holders with no checks, so
 * null lists and unparsed numeric strings pass through untouched.
 */
package com.obberix.gbjy.exam.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExamAnswerBean implements Serializable {
    /**
     * Questions of this section; ExamingViewModel passes it to addAll, so it must not be null when
     * sections are loaded.
     */
    private List<ExamInfoListBean> examInfoList;

    /**
     * Question count of the section, summed across sections to find where the next section starts;
     * counts 5 and 3 put the second section's first question at number 6.
     */
    private int examNum;
    private String grade;
    /**
     * Section type code; ExamingViewModel recognises "1" through "7" and leaves the label unset
     * for anything else.
     */
    private String type;

    public List<ExamInfoListBean> getExamInfoList() {
        return examInfoList;
    }
    public int getExamNum() {
        return examNum;
    }
    public String getGrade() {
        return grade;
    }
    public String getType() {
        return type;
    }

    public void setExamInfoList(List<ExamInfoListBean> examInfoList) {
        this.examInfoList = examInfoList;
    }
    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }
    public void setGrade(String grade) {
        this.grade = grade;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * One question; UpExamAnswerBean also holds a list of this type in remianExamList when answers
     * are uploaded.
     */
    public static class ExamInfoListBean implements Serializable {

        private String answer;
        private String difficulty;
        private String edescribe;
        private List<ExamOptionBean> examOption;
        private String examType;
        private String id;
        private String platform;
        /**
         * Kept as a String, like difficulty and the other numeric-looking fields, so any
         * arithmetic needs parsing first.
         */
        private String score;
        private String source;
        private String title;
        private String type;

        public String getAnswer() {
            return answer;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public String getEdescribe() {
            return edescribe;
        }

        public List<ExamOptionBean> getExamOption() {
            return examOption;
        }

        public String getExamType() {
            return examType;
        }

        public String getId() {
            return id;
        }

        public String getPlatform() {
            return platform;
        }

        public String getScore() {
            return score;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setEdescribe(String edescribe) {
            this.edescribe = edescribe;
        }

        public void setExamOption(List<ExamOptionBean> examOption) {
            this.examOption = examOption;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ExamOptionBean implements Serializable {

            private String content;
            private String eoption;
            private int isState;
            private String optionId;
            private String sort;

            public String getContent() {
                return content;
            }

            public String getEoption() {
                return eoption;
            }

            public int getIsState() {
                return isState;
            }

            public String getOptionId() {
                return optionId;
            }

            public String getSort() {
                return sort;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEoption(String eoption) {
                this.eoption = eoption;
            }

            public void setIsState(int isState) {
                this.isState = isState;
            }

            public void setOptionId(String optionId) {
                this.optionId = optionId;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }
    }
}
