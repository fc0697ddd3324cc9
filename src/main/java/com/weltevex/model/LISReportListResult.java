/*
 * Response wrapper for LISReportList entries with string ResultCode and ErrorMsg. It does not
 * extend BaseResult, and items stays null until setItems is called.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class LISReportListResult {
	String ErrorMsg;

	ArrayList<LISReportList> items;

	String ResultCode;

	public String getErrorMsg() {
		return ErrorMsg;
	}

	public ArrayList<LISReportList> getItems() {
		return items;
	}

	public String getResultCode() {
		return ResultCode;
	}

	public void setErrorMsg(String ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public void setItems(ArrayList<LISReportList> items) {
		this.items = items;
	}

	public void setResultCode(String ResultCode) {
		this.ResultCode = ResultCode;
	}

}
