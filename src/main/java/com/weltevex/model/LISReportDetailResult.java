/*
 * Response wrapper for LISReportDetail lines with string ResultCode and ErrorMsg, separate from
 * BaseResult; items remains null until setItems is called.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class LISReportDetailResult {
	String ErrorMsg;
	ArrayList<LISReportDetail> items;
	String ResultCode;
	public String getErrorMsg() {
		return ErrorMsg;
	}
	public ArrayList<LISReportDetail> getItems() {
		return items;
	}
	public String getResultCode() {
		return ResultCode;
	}
	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}
	public void setItems(ArrayList<LISReportDetail> items) {
		this.items = items;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	

}
