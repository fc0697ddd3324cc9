/*
 * Holds one SymptomWith option, an int ID with its text, plus a checkedstatus flag that starts
 * false until toggled through setCheckedstatus. QuestionResult carries lists of these.
 */
package com.weltevex.model;

public class SymptomWith {

	int SymptomWithID;
	String SymptomWith;
	public int getSymptomWithID() {
		return SymptomWithID;
	}
	public void setSymptomWithID(int symptomWithID) {
		SymptomWithID = symptomWithID;
	}
	public String getSymptomWith() {
		return SymptomWith;
	}
	public void setSymptomWith(String symptomWith) {
		SymptomWith = symptomWith;
	}
	public boolean isCheckedstatus() {
		return checkedstatus;
	}
	public void setCheckedstatus(boolean checkedstatus) {
		this.checkedstatus = checkedstatus;
	}
	boolean checkedstatus;
}
