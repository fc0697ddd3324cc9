/*
 * Response base with an int status code and error text; the data-list result classes extend it.
 */
package com.weltevex.model;

public class BaseResult {
	int code;
	String errormsg;
	public int getCode() {
		return code;
	}
	public String getErrormsg() {
		return errormsg;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	
}
