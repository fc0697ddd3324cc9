/*
 * Pairs a record ID and its text with a checkedstatus flag that starts false until set;
 * QuestionResult carries a list of these.
 */
package com.weltevex.model;

public class MedicalRecord {

	int MedicalRecordID;
	public int getMedicalRecordID() {
		return MedicalRecordID;
	}
	public void setMedicalRecordID(int medicalRecordID) {
		MedicalRecordID = medicalRecordID;
	}
	String MedicalRecord;
	public String getMedicalRecord() {
		return MedicalRecord;
	}
	public void setMedicalRecord(String medicalRecord) {
		MedicalRecord = medicalRecord;
	}
	public boolean isCheckedstatus() {
		return checkedstatus;
	}
	public void setCheckedstatus(boolean checkedstatus) {
		this.checkedstatus = checkedstatus;
	}
	/**
	 * Declaring the field below its accessors has no effect in Java.
	 */
	boolean checkedstatus;
}
