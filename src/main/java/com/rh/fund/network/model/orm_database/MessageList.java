package com.rh.fund.network.model.orm_database;

import com.rh.fund.network.model.message.Message;

import java.util.List;

/**
 * The messages of the fund to the customer.
 */
public class MessageList {

    public List<Message> messages;

    public MessageList(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
