/*
 * Wraps a list of Subject entries in data on top of BaseResult; data is null until set.
 */
package com.weltevex.model;

import java.util.ArrayList;

//科室列表
public class SubjectResult extends BaseResult{

	ArrayList<Subject> data;

	public ArrayList<Subject> getData() {
		return data;
	}

	public void setData(ArrayList<Subject> data) {
		this.data = data;
	}
	
	
}
