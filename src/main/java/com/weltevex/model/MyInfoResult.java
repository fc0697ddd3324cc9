/*
 * Wraps a single MyInfo as data on top of BaseResult; null until set.
 */
package com.weltevex.model;

public class MyInfoResult extends BaseResult{

	MyInfo data;

	public MyInfo getData() {
		return data;
	}

	public void setData(MyInfo data) {
		this.data = data;
	}
	
}
