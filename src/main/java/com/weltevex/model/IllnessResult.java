/*
 * BaseResult carrying a list of Illness entries in data, null until set.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class IllnessResult  extends BaseResult{
	ArrayList<Illness> data;
	public ArrayList<Illness> getData() {
		return data;
	}
	public void setData(ArrayList<Illness> data) {
		this.data = data;
	}
	
}
