/*
 * Wraps a list of InputTextFilter entries as one object. Both the constructor and the setter store
 * the list by reference, so no copy is made and null is kept as null.
 */
package com.rh.fund.network.model.InputChecker;

import com.rh.fund.network.model.orm_database.InputTextFilter;

import java.util.List;

public class ListOfInputTextFilter {

    public List<InputTextFilter> inputTextFilters;

    public ListOfInputTextFilter(List<InputTextFilter> inputTextFilters) {
        this.inputTextFilters = inputTextFilters;
    }

    public List<InputTextFilter> getInputTextFilters() {
        return inputTextFilters;
    }

    public void setInputTextFilters(List<InputTextFilter> inputTextFilters) {
        this.inputTextFilters = inputTextFilters;
    }
}
