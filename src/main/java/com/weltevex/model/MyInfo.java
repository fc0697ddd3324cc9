/*
 * Holds the user's own details: patient ID, name, sex, phone, hospital card, ID card and user
 * name. Every field is a String except sex, which is a boolean. Unset strings stay null and sex
 * defaults to false. MyInfoResult delivers one of these as its data.
 */
package com.weltevex.model;

//我的个人信息
public class MyInfo {

	String PatientID;
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	String Name;
	/**
	 * Sex has only two values here, and the class does not fix which value stands for which sex.
	 */
	boolean Sex;
	String Phone;
	String HospitalCard;
	public String getIDCard() {
		return IDCard;
	}
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}
	String IDCard;
	String UserName;
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public boolean isSex() {
		return Sex;
	}
	public void setSex(boolean sex) {
		Sex = sex;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getHospitalCard() {
		return HospitalCard;
	}
	public void setHospitalCard(String hospitalCard) {
		HospitalCard = hospitalCard;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
}
