/*
 * Serializable data holder for a single course comment as received by the app; each of its eight
 * private fields has a plain getter and setter, with no validation or derived values.
 * CourseDetailViewModel collects lists of these beans and posts them to its comment list.
 */
package com.obberix.gbjy.course.model.bean;

import java.io.Serializable;

public class CourseCommentBean implements Serializable {
    private String avatar;
    
    private String commentContent;
    
    private String commentId;
    
    /**
     * Kept as a String exactly as set; the bean never parses or formats it.
     */
    private String createTime;
    
    /**
     * Stored as a plain int; the bean places no range on it and does not tie it to likeTimes.
     */
    private int ifLike;
    
    private int likeTimes;
    
    private String sex;
    
    private String username;
    
    public String getAvatar(){
        return avatar;
    }
    
    public String getCommentContent(){
        return commentContent;
    }
    
    public String getCommentId(){
        return commentId;
    }
    
    public String getCreateTime(){
        return createTime;
    }
    
    public int getIfLike(){
        return ifLike;
    }
    
    public int getLikeTimes(){
        return likeTimes;
    }
    
    public String getSex(){
        return sex;
    }
    
    public String getUsername(){
        return username;
    }
    
    public void setAvatar(String avatar){
        this.avatar = avatar;
    }
    
    public void setCommentContent(String commentContent){
        this.commentContent = commentContent;
    }
    
    public void setCommentId(String commentId){
        this.commentId = commentId;
    }
    
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    
    public void setIfLike(int ifLike){
        this.ifLike = ifLike;
    }
    
    public void setLikeTimes(int likeTimes){
        this.likeTimes = likeTimes;
    }
    
    public void setSex(String sex){
        this.sex = sex;
    }
    
    public void setUsername(String username){
        this.username = username;
    }
}
