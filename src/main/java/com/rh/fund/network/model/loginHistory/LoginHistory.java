/*
 * Holds one page of login records plus paging data, with total, page number, offset and page size
 * all kept as strings.
 */
package com.rh.fund.network.model.loginHistory;

import java.util.List;

public class LoginHistory {

	public String total;
	/**
	 * getResult returns this same list reference, so changes made through it affect this object.
	 */
	public List<Result> result;
	public String pageNumber;
	public String offset;
	public String pageSize;

	public String getOffset(){
		return offset;
	}

	public String getPageNumber(){
		return pageNumber;
	}

	public String getPageSize(){
		return pageSize;
	}

	public List<Result> getResult(){
		return result;
	}

	public String getTotal(){
		return total;
	}

	public void setOffset(String offset){
		this.offset = offset;
	}

	public void setPageNumber(String pageNumber){
		this.pageNumber = pageNumber;
	}

	public void setPageSize(String pageSize){
		this.pageSize = pageSize;
	}

	public void setResult(List<Result> result){
		this.result = result;
	}

	public void setTotal(String total){
		this.total = total;
	}

	@Override
 	public String toString(){
		// Fields print in a different order than declared, and a null list or field prints as the
		// text null.
		return 
			"LoginHistory [" + 
			"result = " + result + 
			", total = " + total + 
			", pageNumber = " + pageNumber + 
			", offset = " + offset + 
			", pageSize = " + pageSize + 
			"]";
		}
}
