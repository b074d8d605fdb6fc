/*
 * Holds the current branch's messages and support-ticket results for observers, and keeps the ids
 * of read messages in SharedPreferences as a JSON array. Requests are forwarded to NetworkManager.
 * update stores MessageList contents and re-publishes MessageList, TicketNumber and Questions
 * objects to this object's observers. Because getInstance replaces an instance that has no
 * observers, a caller must add itself as observer on the returned object before calling
 * getInstance again, or it will be handed a different, empty manager.
 */
package com.rh.fund.managers;

import com.google.gson.Gson;
import android.content.Context;
import android.content.SharedPreferences;

import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.message.Message;
import com.rh.fund.network.model.orm_database.MessageList;
import com.rh.fund.network.model.supportMessages.Questions;
import com.rh.fund.network.model.supportMessages.SendQuestion;
import com.rh.fund.network.model.supportMessages.TicketNumber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.LongListTypeToken;

public class MessageManager extends Observable implements Observer {

    public static MessageManager instance = null;
    /**
     * Empty at construction and replaced wholesale by each MessageList that update receives.
     */
    public List<Message> messages;
    public SharedPreferences preferences;
    public Gson jsonParser;

    /**
     * On the very first call, the just-created instance has no observers yet, so it is
     * unsubscribed and replaced at once; two managers are constructed.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        // An instance with no observers is replaced on every call. The new one re-subscribes to
        // NetworkManager and starts with an empty message list; the old one is unsubscribed.
        if (instance.countObservers() == 0) {
            NetworkManager.getInstance().deleteObserver(instance);
            instance = new MessageManager();
        }
        return instance;
    }

    public MessageManager() {

        NetworkManager.getInstance().addObserver(this);
        this.preferences = AppContextHolder.getContext()
                .getSharedPreferences("message.manager.preferences.key", Context.MODE_PRIVATE);
        this.messages = new ArrayList<>();
        this.jsonParser = new Gson();

    }

    /**
     * Skips the request when no current branch is set or its code is empty.
     */
    public void requestMessages() {
        if (AccountManager.getInstance().getCurrentBranch() != null &&
                !AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
            String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
            NetworkManager.getInstance().requestMessages(branchCode);
        }
    }

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * A missing key defaults to "[]", which gives an empty list. Gson builds a new list on each
     * call, so changes to it are not stored until markAsRead writes them back.
     */
    public List<Long> getReadMessageIds() {
        String data = preferences.getString("read.messages.id", "[]");
        Type collectionType = new LongListTypeToken(this).getType();
        return (List<Long>) jsonParser.fromJson(data, collectionType);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof NetworkManager) {
            if (arg instanceof MessageList) {
                this.messages = ((MessageList) arg).getMessages();
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof TicketNumber) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof Questions) {
                setChanged();
                notifyObservers(arg);
            }
        }
    }

    /**
     * An empty argument clears every stored read id rather than leaving them as they were.
     * Otherwise new ids are appended without duplicates; for example, stored [5] plus messages 5
     * and 7 saves [5,7].
     */
    public void markAsRead(List<Message> messages) {
        if (messages.size() == 0) {
            preferences.edit().putString("read.messages.id", "[]").apply();
            return;
        }
        List<Long> readMessageIds = getReadMessageIds();
        for (Message message : messages) {
            if (!readMessageIds.contains(message.getMobMessageId())) {
                readMessageIds.add(message.getMobMessageId());
            }
        }
        preferences.edit().putString("read.messages.id",
                jsonParser.toJson(readMessageIds)).apply();
    }

    /**
     * The question and both mobile numbers are passed through unchanged.
     */
    public void sendQuestion(SendQuestion sendQuestion, String mobileNumber, String mobileNumber2) {
        NetworkManager.getInstance().requestSendSupportQuestion(sendQuestion, mobileNumber, mobileNumber2);
    }

    /** One page (from 0) of the customer's questions and their answers, within the date range. */
    public void submitTicketRequest(String branchCode, String nationalCode, String pageNumber, String fromDate, String toDate) {
        NetworkManager.getInstance().requestSupportQuestion(branchCode, nationalCode, pageNumber, fromDate, toDate);
    }
}
