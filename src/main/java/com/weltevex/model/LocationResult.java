package com.weltevex.model;

import java.util.ArrayList;

public class LocationResult extends BaseResult{
	ArrayList<Location> data;
	public ArrayList<Location> getData() {
		return data;
	}
}
