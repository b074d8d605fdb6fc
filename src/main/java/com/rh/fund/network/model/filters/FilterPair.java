/*
 * Holds two string values with a title and two labels, filled through the constructor or the
 * setters; any field left unset stays null.
 */
package com.rh.fund.network.model.filters;

public class FilterPair {

    public String first;
    public String second;
    public String title;
    public String label1;
    public String label2;

    public FilterPair() {
    }

    /**
     * Arguments follow field order: first, second, title, then label1 and label2.
     */
    public FilterPair(String first, String second, String title, String label1, String label2) {
        this.first = first;
        this.second = second;
        this.title = title;
        this.label1 = label1;
        this.label2 = label2;
    }

    public String getFirst() {
        return first;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getSecond() {
        return second;
    }

    public String getTitle() {
        return title;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
