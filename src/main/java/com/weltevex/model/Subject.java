/*
 * Holds one subject entry: its int ID, an int floor ID, its name, introduction text and an HISID
 * string. SubjectResult gathers these into a list. Medical carries a SubjectID and SubjectName of
 * the same types, though nothing here links them. Unset ints stay 0.
 */
package com.weltevex.model;

//科室item
public class Subject {

	int SubjectID;
	int FloorID;
	String SubjectName;
	String Introduction;
	String HISID;
	public int getSubjectID() {
		return SubjectID;
	}
	public void setSubjectID(int subjectID) {
		SubjectID = subjectID;
	}
	public int getFloorID() {
		return FloorID;
	}
	public void setFloorID(int floorID) {
		FloorID = floorID;
	}
	public String getSubjectName() {
		return SubjectName;
	}
	public void setSubjectName(String subjectName) {
		SubjectName = subjectName;
	}
	public String getIntroduction() {
		return Introduction;
	}
	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}
	public String getHISID() {
		return HISID;
	}
	public void setHISID(String hISID) {
		HISID = hISID;
	}
}
