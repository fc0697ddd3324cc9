/*
 * Response wrapper holding a list of Doctor entries with string ResultCode and ErrorMsg; items
 * stays null unless setItems is called.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class DortorResult {
	String ErrorMsg;

	ArrayList<Doctor> items;

	String ResultCode;

	public String getErrorMsg() {
		return ErrorMsg;
	}

	public ArrayList<Doctor> getItems() {
		return items;
	}

	public String getResultCode() {
		return ResultCode;
	}

	public void setErrorMsg(String ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public void setItems(ArrayList<Doctor> items) {
		this.items = items;
	}

	public void setResultCode(String ResultCode) {
		this.ResultCode = ResultCode;
	}

}
