/*
 * One support question as returned in a page: its id, text, status id and name, creation date and
 * time as strings, and untyped answer and modification values, plus a table of message state
 * codes.
 */
package com.rh.fund.network.model.supportMessages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Static and non-final, so Gson neither fills nor writes these; compare them by value.
     * MESSAGE_UNKNOW, at 99, sits apart from the sequence 1 to 4.
     */
    public static int  MESSAGE_QUESTION=1;
    public static int  MESSAGE_QUESTION_SEEN=2;
    public static int  MESSAGE_ANSWARE=3;
    public static int  MESSAGE_ANSWARE_SEEN=4;
    public static int  MESSAGE_UNKNOW=99;


    @Expose
    @SerializedName("answerDesc")
    public Object answerDesc;
    @Expose
    @SerializedName("createDate")
    public String createDate;
    @Expose
    @SerializedName("createTime")
    public String createTime;
    @Expose
    @SerializedName("modificationDate")
    public Object modificationDate;
    @Expose
    @SerializedName("modificationTime")
    public Object modificationTime;
    @Expose
    @SerializedName("questionDesc")
    public String questionDesc;
    @Expose
    @SerializedName("questionId")
    public Integer questionId;
    /**
     * An Integer, so comparing it with the int state constants unboxes it and throws
     * NullPointerException if the key was missing.
     */
    @Expose
    @SerializedName("questionStatusId")
    public Integer questionStatusId;
    @Expose
    @SerializedName("questionStatusName")
    public String questionStatusName;

    public Object getAnswerDesc() {
        return answerDesc;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getModificationDate() {
        return modificationDate;
    }

    public Object getModificationTime() {
        return modificationTime;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getQuestionStatusId() {
        return questionStatusId;
    }

    public String getQuestionStatusName() {
        return questionStatusName;
    }

    public void setAnswerDesc(Object answerDesc) {
        this.answerDesc = answerDesc;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModificationDate(Object modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setModificationTime(Object modificationTime) {
        this.modificationTime = modificationTime;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setQuestionStatusId(Integer questionStatusId) {
        this.questionStatusId = questionStatusId;
    }

    public void setQuestionStatusName(String questionStatusName) {
        this.questionStatusName = questionStatusName;
    }

}
