/*
 * Outgoing support question pairing a cell phone number with the question text. It is Serializable
 * so it can pass through Java serialization.
 */
package com.rh.fund.network.model.supportMessages;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the id is computed from the class shape. Changing the fields
 * then breaks reading of earlier serialized copies.
 */
public class SendQuestion implements Serializable {
    public String cellPhone;
    public String questionDesc;

    public SendQuestion() {

    }

    public SendQuestion(String cellPhone, String questionDesc) {
        this.cellPhone = cellPhone;
        this.questionDesc = questionDesc;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }
}
