/*
 * Mutable holder for one displayable message: title, type, text, creation and show-window dates,
 * type name, branch code, int flags for hidden, seen and notify, and a long id. It offers a
 * ten-argument constructor and an empty one, and every field is public with plain accessors.
 */
package com.rh.fund.network.model.message;

public class Message {

    public String messagesTitle;
    public String messageType;
    public String messageText;
    public String creationDate;
    /**
     * Start and expiry stay as raw strings; no date comparison is done here, so this class does
     * not decide whether a message is currently shown.
     */
    public String startShowDate;
    public String expireShowDate;
    public String typeName;
    /**
     * These int flags have no range check; nothing here limits isHide, seen or notify to 0 or 1.
     */
    public int isHide;
    public long mobMessageId;
    public int seen;
    public int notify;

    public String getBranchCode() {
        return branchCode;
    }

    /**
     * Declared after its getter; Java lets a method reference a field regardless of declaration
     * order.
     */
    public String branchCode;

    public String getCreationDate() {
        return creationDate;
    }

    public String getExpireShowDate() {
        return expireShowDate;
    }

    public int getIsHide() {
        return isHide;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessagesTitle() {
        return messagesTitle;
    }

    public long getMobMessageId() {
        return mobMessageId;
    }

    public int getNotify() {
        return notify;
    }

    public int getSeen() {
        return seen;
    }

    public String getStartShowDate() {
        return startShowDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setExpireShowDate(String expireShowDate) {
        this.expireShowDate = expireShowDate;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessagesTitle(String messagesTitle) {
        this.messagesTitle = messagesTitle;
    }

    public void setMobMessageId(long mobMessageId) {
        this.mobMessageId = mobMessageId;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public void setSeen(int seen) {
        this.seen = seen;
    }

    public void setStartShowDate(String startShowDate) {
        this.startShowDate = startShowDate;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Sets ten fields in parameter order; branchCode stays null and notify stays 0, so callers
     * must use their setters for those.
     */
    public Message(String messagesTitle, String messageType, String messageText, String creationDate, String startShowDate, String expireShowDate, String typeName, int isHide, long mobMessageId, int seen) {
        this.messagesTitle = messagesTitle;
        this.messageType = messageType;
        this.messageText = messageText;
        this.creationDate = creationDate;
        this.startShowDate = startShowDate;
        this.expireShowDate = expireShowDate;
        this.typeName = typeName;
        this.isHide = isHide;
        this.mobMessageId = mobMessageId;
        this.seen = seen;
    }

    /**
     * Needed explicitly because declaring the ten-argument constructor removes Java's implicit
     * no-argument one; it leaves every field at its default.
     */
    public Message() {

    }
}
