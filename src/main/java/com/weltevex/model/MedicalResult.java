/*
 * Wraps a list of Medical listings in data on top of BaseResult; data stays null until set.
 */
package com.weltevex.model;

import java.util.ArrayList;

//专家列表
public class MedicalResult extends BaseResult{

	ArrayList<Medical> data;

	public ArrayList<Medical> getData() {
		return data;
	}

	public void setData(ArrayList<Medical> data) {
		this.data = data;
	}
	
	
}
