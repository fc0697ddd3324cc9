/*
 * Carries a list of Symptom items and an int datacount. The count is set apart from the list, so
 * it need not match data's size.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class SymptomResult extends BaseResult{

	ArrayList<Symptom> data;
	int datacount;

	public int getDatacount() {
		return datacount;
	}

	public void setDatacount(int datacount) {
		this.datacount = datacount;
	}

	public ArrayList<Symptom> getData() {
		return data;
	}

	public void setData(ArrayList<Symptom> data) {
		this.data = data;
	}
	
	
}
