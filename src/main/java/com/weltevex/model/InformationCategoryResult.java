/*
 * BaseResult carrying a list of InformationCategory entries in data, null until setData is called.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class InformationCategoryResult extends  BaseResult
{
	ArrayList<InformationCategory> data;
	 

	public ArrayList<InformationCategory> getData() {
		return data;
	}
 
	public void setData(ArrayList<InformationCategory> data) {
		this.data = data;
	}
}
