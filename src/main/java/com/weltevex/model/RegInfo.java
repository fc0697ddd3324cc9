/*
 * Describes one registration entry: the MZLSH and TreaID strings, department and doctor names, fee
 * name, type name, fee and registration date. All eight fields are Strings, so RegDate must be
 * parsed before any date comparison. RegInfoResult carries a list of these.
 */
package com.weltevex.model;

//挂号信息
public class RegInfo {
	String MZLSH;
	String TreaID;
	String DeptName;
	String DoctorName;
	String FeeName;
	String TypeName;
	/**
	 * The fee is text, so "12.50" must go through Double.parseDouble to become 12.5, and a null or
	 * non-numeric value throws.
	 */
	String Fee;
	String RegDate;
	public String getMZLSH() {
		return MZLSH;
	}
	public void setMZLSH(String mZLSH) {
		MZLSH = mZLSH;
	}
	public String getTreaID() {
		return TreaID;
	}
	public void setTreaID(String treaID) {
		TreaID = treaID;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getFeeName() {
		return FeeName;
	}
	public void setFeeName(String feeName) {
		FeeName = feeName;
	}
	public String getTypeName() {
		return TypeName;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
	public String getFee() {
		return Fee;
	}
	public void setFee(String fee) {
		Fee = fee;
	}
	public String getRegDate() {
		return RegDate;
	}
	public void setRegDate(String regDate) {
		RegDate = regDate;
	}

	
}
