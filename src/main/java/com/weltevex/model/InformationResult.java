/*
 * BaseResult with a list of Information entries plus datacount, which is set separately and is not
 * tied to data.size().
 */
package com.weltevex.model;

import java.util.ArrayList;

public class InformationResult extends  BaseResult{
	ArrayList<Information> data;
	int datacount;
	public ArrayList<Information> getData() {
		return data;
	}
	public int getDatacount() {
		return datacount;
	}
	public void setData(ArrayList<Information> data) {
		this.data = data;
	}
	public void setDatacount(int datacount) {
		this.datacount = datacount;
	}

}
