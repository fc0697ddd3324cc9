/*
 * Plain bean of three strings; only the floor field is capitalized, so its setter assigns
 * FloorName directly while the others use this.
 */
package com.weltevex.model;

public class Building {
	String buildingname;//建筑物名称
	
	String FloorName;//楼层名称
	
	String subject;//分诊台科室名称

	public String getBuildingname() {
		return buildingname;
	}

	 

	public String getFloorName() {
		return FloorName;
	}

	public String getSubject() {
		return subject;
	}

	public void setBuildingname(String buildingname) {
		this.buildingname = buildingname;
	}



	public void setFloorName(String floorName) {
		FloorName = floorName;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

}
