/*
 * Response wrapper for DorctorDept lists with string ResultCode and ErrorMsg, separate from
 * BaseResult. items stays null until setItems is called.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class DorctorDeptResult {
	String ErrorMsg;

	ArrayList<DorctorDept> items;

	String ResultCode;

	public String getErrorMsg() {
		return ErrorMsg;
	}

	public ArrayList<DorctorDept> getItems() {
		return items;
	}

	public String getResultCode() {
		return ResultCode;
	}

	public void setErrorMsg(String ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public void setItems(ArrayList<DorctorDept> items) {
		this.items = items;
	}

	public void setResultCode(String ResultCode) {
		this.ResultCode = ResultCode;
	}

}
