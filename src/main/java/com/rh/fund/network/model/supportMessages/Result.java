package com.rh.fund.network.model.supportMessages;

import unnamed.Exposed;
import unnamed.JsonName;

public class Result {

    /**
     * 1 and 2 are MESSAGE_QUESTION and its seen form, and 3 and 4 are MESSAGE_ANSWARE and its seen
     * form. 99 lies outside that range. None of these is final, so an assignment changes them
     * everywhere.
     */
    public static int  MESSAGE_QUESTION=1;
    public static int  MESSAGE_QUESTION_SEEN=2;
    public static int  MESSAGE_ANSWARE=3;
    public static int  MESSAGE_ANSWARE_SEEN=4;
    public static int  MESSAGE_UNKNOW=99;


    @Exposed
    @JsonName("answerDesc")
    public Object answerDesc;
    @Exposed
    @JsonName("createDate")
    public String createDate;
    /**
     * Date and time are kept as separate strings and are neither combined nor parsed here.
     */
    @Exposed
    @JsonName("createTime")
    public String createTime;
    @Exposed
    @JsonName("modificationDate")
    public Object modificationDate;
    @Exposed
    @JsonName("modificationTime")
    public Object modificationTime;
    @Exposed
    @JsonName("questionDesc")
    public String questionDesc;
    @Exposed
    @JsonName("questionId")
    public Integer questionId;
    @Exposed
    @JsonName("questionStatusId")
    public Integer questionStatusId;
    @Exposed
    @JsonName("questionStatusName")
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
