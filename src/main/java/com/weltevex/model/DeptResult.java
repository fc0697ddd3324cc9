/*
 * Response wrapper for Dept lists that does not extend BaseResult; it keeps ResultCode as a string
 * and also carries ServerTime text. items stays null until setItems is called.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class DeptResult {
	String ErrorMsg;

	ArrayList<Dept> items;

	String ResultCode;

	String ServerTime;

	public String getErrorMsg() {
		return ErrorMsg;
	}

	public ArrayList<Dept> getItems() {
		return items;
	}

	public String getResultCode() {
		return ResultCode;
	}

	public String getServerTime() {
		return ServerTime;
	}

	public void setErrorMsg(String ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public void setItems(ArrayList<Dept> items) {
		this.items = items;
	}

	public void setResultCode(String ResultCode) {
		this.ResultCode = ResultCode;
	}

	public void setServerTime(String ServerTime) {
		this.ServerTime = ServerTime;
	}
}
