/*
 * Pairs an int location ID with its text; the String field shares the class name Location and
 * defaults to null.
 */
package com.weltevex.model;

public class Location {

	int LocationID;
	public int getLocationID() {
		return LocationID;
	}
	public void setLocationID(int locationID) {
		LocationID = locationID;
	}
	String Location;
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		Location = location;
	}
	
}
