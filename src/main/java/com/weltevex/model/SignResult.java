/*
 * Adds a single String data value on top of BaseResult; it is null until set.
 */
package com.weltevex.model;

//Sign返回信息
public class SignResult extends BaseResult{

	String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
	
	
}
