/*
 * Holds a response tree built from nested static classes. The top level has a code, a message, the
 * other user's id, name and avatar, a randomSign text and a list of DataBean groups. Each DataBean
 * holds examNum, grade, type and a list of ExamInfoListBean questions. Each question holds text
 * fields, a long createTime, a ParamsBean and a list of ExamOptionBean options, each option with
 * its own ParamsBeanX. Every level implements Serializable, and the List implementations used must
 * be serializable too, for Java serialization of the whole tree to succeed.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class PKBean implements Serializable {

    private int code;
    private String message;
    private String othersUserAvatar;
    private String othersUserId;
    private String othersUserName;
    private String randomSign;
    /**
     * Null until set, so code that iterates the groups has to handle both null and an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOthersUserAvatar() {
        return othersUserAvatar;
    }

    public String getOthersUserId() {
        return othersUserId;
    }

    public String getOthersUserName() {
        return othersUserName;
    }

    public String getRandomSign() {
        return randomSign;
    }

    /**
     * Returns the stored list itself, not a copy. Changing the returned list changes this bean's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOthersUserAvatar(String othersUserAvatar) {
        this.othersUserAvatar = othersUserAvatar;
    }

    public void setOthersUserId(String othersUserId) {
        this.othersUserId = othersUserId;
    }

    public void setOthersUserName(String othersUserName) {
        this.othersUserName = othersUserName;
    }

    public void setRandomSign(String randomSign) {
        this.randomSign = randomSign;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so instances can exist without an enclosing PKBean. It implements Serializable on
     * its own because a nested class does not inherit the outer class's interfaces.
     */
    public static class DataBean implements Serializable{

        /**
         * examNum is stored separately from examInfoList. Nothing checks that it equals the list's
         * size.
         */
        private int examNum;
        private String grade;
        private String type;
        private List<ExamInfoListBean> examInfoList;

        public int getExamNum() {
            return examNum;
        }

        public String getGrade() {
            return grade;
        }

        public String getType() {
            return type;
        }

        public List<ExamInfoListBean> getExamInfoList() {
            return examInfoList;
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

        public void setExamInfoList(List<ExamInfoListBean> examInfoList) {
            this.examInfoList = examInfoList;
        }

        public static class ExamInfoListBean implements Serializable{

            private String answer;
            private String createBy;
            /**
             * createTime is a long here, unlike the String createTime fields of the other beans,
             * so it reads 0 when unset.
             */
            private long createTime;
            private String difficulty;
            private String edescribe;
            private String examType;
            private String id;
            /**
             * ParamsBean declares no fields, so this field can only carry whether it is present
             * (non-null), not any values.
             */
            private ParamsBean params;
            private String platform;
            private String source;
            private String title;
            /**
             * The options are held in their own list. answer is text, and nothing here checks that
             * it matches any option's eoption or optionId.
             */
            private List<ExamOptionBean> examOption;

            public String getAnswer() {
                return answer;
            }

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getDifficulty() {
                return difficulty;
            }

            public String getEdescribe() {
                return edescribe;
            }

            public String getExamType() {
                return examType;
            }

            public String getId() {
                return id;
            }

            public ParamsBean getParams() {
                return params;
            }

            public String getPlatform() {
                return platform;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public List<ExamOptionBean> getExamOption() {
                return examOption;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public void setEdescribe(String edescribe) {
                this.edescribe = edescribe;
            }

            public void setExamType(String examType) {
                this.examType = examType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setExamOption(List<ExamOptionBean> examOption) {
                this.examOption = examOption;
            }

            /**
             * Declares no fields or methods. It still implements Serializable so that a question
             * holding one can be serialized.
             */
            public static class ParamsBean implements Serializable{
            }

            public static class ExamOptionBean implements Serializable{

                /**
                 * sort is text, so comparing two sort values as strings puts "10" before "2".
                 * Numeric order needs parsing first.
                 */
                private String content;
                private String eoption;
                private String optionId;
                private ParamsBeanX params;
                private String sort;

                public String getContent() {
                    return content;
                }

                public String getEoption() {
                    return eoption;
                }

                public String getOptionId() {
                    return optionId;
                }

                public ParamsBeanX getParams() {
                    return params;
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

                public void setOptionId(String optionId) {
                    this.optionId = optionId;
                }

                public void setParams(ParamsBeanX params) {
                    this.params = params;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                /**
                 * A separate empty type from ParamsBean, so options and questions do not share a
                 * params class even though neither one declares fields.
                 */
                public static class ParamsBeanX implements Serializable{
                }
            }
        }
    }
}
