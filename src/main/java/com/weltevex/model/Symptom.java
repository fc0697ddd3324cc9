/*
 * Holds one symptom: its int ID, its text, an int LocationID of the same type as Location's ID,
 * and an int Sex.
 */
package com.weltevex.model;

public class Symptom {

	int SymptomID;
	String Symptom;
	int LocationID;
	/**
	 * Sex is an int here, not the boolean used in MyInfo and Trade, and the class does not fix
	 * which values mean what.
	 */
	int Sex;
	public int getSymptomID() {
		return SymptomID;
	}
	public void setSymptomID(int symptomID) {
		SymptomID = symptomID;
	}
	public String getSymptom() {
		return Symptom;
	}
	public void setSymptom(String symptom) {
		Symptom = symptom;
	}
	public int getLocationID() {
		return LocationID;
	}
	public void setLocationID(int locationID) {
		LocationID = locationID;
	}
	public int getSex() {
		return Sex;
	}
	public void setSex(int sex) {
		Sex = sex;
	}
	
}
