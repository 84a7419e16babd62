package com.obberix.gbjy.exam.model.bean;

/**
 * Header of one section of a timed exam: its label (判断题, 单选题 …) and its grade text.
 * ExamingViewModel keys one bean by the number of the section's first question.
 */
public class ExamingBean {

    private String grade;
    private String type;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
