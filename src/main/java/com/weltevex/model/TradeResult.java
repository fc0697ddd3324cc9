/*
 * Wraps a single Trade as data on top of BaseResult; null until set.
 */
package com.weltevex.model;

public class TradeResult extends BaseResult{

	Trade data;

	public Trade getData() {
		return data;
	}

	public void setData(Trade data) {
		this.data = data;
	}
	
	
}
