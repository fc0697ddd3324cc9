/*
 * Describes one RIS report entry: patient and RIS IDs, the report name, the patient's name, sex
 * and age, a date, the report user, the doctor, the report time, the department and a printed
 * marker. Every field is a String, including sex, age, date and the printed marker, so any
 * arithmetic, date handling or flag test needs parsing first. RISReportListResult carries a list
 * of these.
 */
package com.weltevex.model;

//RIS报表列表
public class RISReportList {
	String PatientId;
	String RISID;
	String RISName;
	String Name;
	/**
	 * Sex is text here, while MyInfo and Trade hold it as a boolean and Symptom as an int, so
	 * moving between them needs an explicit mapping.
	 */
	String Sex;
	String Age;
	/**
	 * This String field is named Date; no java.util.Date is imported here.
	 */
	String Date;
	String ReportUser;
	String DoctorName;
	String ReportTime;
	String DeptName;
	String Printed;
	public String getPatientId() {
		return PatientId;
	}
	public void setPatientId(String patientId) {
		PatientId = patientId;
	}
	public String getRISID() {
		return RISID;
	}
	public void setRISID(String rISID) {
		RISID = rISID;
	}
	public String getRISName() {
		return RISName;
	}
	public void setRISName(String rISName) {
		RISName = rISName;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getSex() {
		return Sex;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public String getAge() {
		return Age;
	}
	public void setAge(String age) {
		Age = age;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getReportUser() {
		return ReportUser;
	}
	public void setReportUser(String reportUser) {
		ReportUser = reportUser;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getReportTime() {
		return ReportTime;
	}
	public void setReportTime(String reportTime) {
		ReportTime = reportTime;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getPrinted() {
		return Printed;
	}
	public void setPrinted(String printed) {
		Printed = printed;
	}
}
