package com.weltevex.model;

import java.util.ArrayList;

//楼层列表
public class BuildingResult extends BaseResult{

	ArrayList<Building> data;

	public ArrayList<Building> getData() {
		return data;
	}
}
