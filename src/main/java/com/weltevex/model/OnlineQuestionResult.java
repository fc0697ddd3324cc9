/*
 * Carries a list of OnlineQuestion items plus an int datacount. The count is set on its own, apart
 * from the list, so it need not equal data's size.
 */
package com.weltevex.model;

import java.util.ArrayList;

//网上咨询列表
public class OnlineQuestionResult extends BaseResult{

	ArrayList<OnlineQuestion> data;
	int datacount;

	public int getDatacount() {
		return datacount;
	}

	public void setDatacount(int datacount) {
		this.datacount = datacount;
	}

	public ArrayList<OnlineQuestion> getData() {
		return data;
	}

	public void setData(ArrayList<OnlineQuestion> data) {
		this.data = data;
	}
	
	
}
