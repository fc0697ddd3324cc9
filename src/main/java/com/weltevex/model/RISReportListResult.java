/*
 * Returns a list of RISReportList items with its own ResultCode and ErrorMsg strings rather than
 * extending BaseResult. items is null until set, so callers check it before iterating.
 */
package com.weltevex.model;

import java.util.ArrayList;

//放回的RIS报表列表
public class RISReportListResult {
	ArrayList<RISReportList> items;
	public ArrayList<RISReportList> getItems() {
		return items;
	}
	public void setItems(ArrayList<RISReportList> items) {
		this.items = items;
	}
	String ResultCode;
	String ErrorMsg;
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getErrorMsg() {
		return ErrorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}
}
