/*
 * Holds one trade's data: patient details such as name, patient ID, hospital card, ID card, sex
 * and phone, then the HISName and HISIDType strings, a hospital time, and the yyh, out_trade_no,
 * pj and subject strings, ending with a double total_fee. TradeResult delivers one of these as its
 * data. Some fields are declared after their accessors, which has no effect.
 */
package com.weltevex.model;

//交易信息item
public class Trade {

	String Name;
	String PatientID;
	String HospitalCard;
	
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getHospitalCard() {
		return HospitalCard;
	}
	public void setHospitalCard(String hospitalCard) {
		HospitalCard = hospitalCard;
	}
	public String getIDCard() {
		return IDCard;
	}
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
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
	String IDCard;
	/**
	 * Sex is a boolean here, matching MyInfo, and defaults to false when unset.
	 */
	boolean Sex;
	String Phone;
	String HISName;
	public String getHISName() {
		return HISName;
	}
	public void setHISName(String hISName) {
		HISName = hISName;
	}
	public String getHISIDType() {
		return HISIDType;
	}
	public void setHISIDType(String hISIDType) {
		HISIDType = hISIDType;
	}
	String HISIDType;
	
	public String getHospitalTime() {
		return HospitalTime;
	}
	public void setHospitalTime(String hospitalTime) {
		HospitalTime = hospitalTime;
	}
	public String getYyh() {
		return yyh;
	}
	public void setYyh(String yyh) {
		this.yyh = yyh;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public String getPj() {
		return pj;
	}
	public void setPj(String pj) {
		this.pj = pj;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public double getTotal_fee() {
		return total_fee;
	}
	public void setTotal_fee(double total_fee) {
		this.total_fee = total_fee;
	}
	/**
	 * HospitalTime is a String, not a Date, so any time comparison needs parsing first.
	 */
	String HospitalTime;
	String yyh;
	String out_trade_no;
	String pj;
	String subject;
	/**
	 * total_fee is the only numeric value in this class; every other field except Sex is a String.
	 * It defaults to 0.0 until set.
	 */
	double total_fee;
	
}
