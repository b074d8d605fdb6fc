/*
 * One page of support questions: the paging numbers (offset, page number, page size and total) and
 * the list of Result items on that page.
 */
package com.rh.fund.network.model.supportMessages;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Questions {

    /**
     * All paging fields are Integer, so an absent key leaves null, and unboxing it for arithmetic
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("offset")
    public Integer offset;
    @Expose
    @SerializedName("pageNumber")
    public Integer pageNumber;
    @Expose
    @SerializedName("pageSize")
    public Integer pageSize;
    @Expose
    @SerializedName("result")
    public List<Result> result = null;
    @Expose
    @SerializedName("total")
    public Integer total;

    public Integer getOffset() {
        return offset;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Result> getResult() {
        return result;
    }

    public Integer getTotal() {
        return total;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
