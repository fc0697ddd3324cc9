package com.weltevex.model;

import java.util.ArrayList;

//分院列表
public class HospitalResult extends BaseResult{

	ArrayList<Hospital> data;

	public ArrayList<Hospital> getData() {
		return data;
	}

}
