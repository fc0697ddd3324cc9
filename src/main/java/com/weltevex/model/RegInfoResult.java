/*
 * Returns a list of RegInfo items with its own ResultCode and ErrorMsg strings instead of
 * extending BaseResult, in the same shape as RISReportListResult. items is null until set.
 */
package com.weltevex.model;

import java.util.ArrayList;

//返回的挂号信息
public class RegInfoResult {
	ArrayList<RegInfo> items;
	public ArrayList<RegInfo> getItems() {
		return items;
	}
	public void setItems(ArrayList<RegInfo> items) {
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
