/*
 * Report header bean with eighteen string fields and the element type of
 * LISReportListResult.items. Every field is text, even Age, Printed and the date and time fields.
 * The class does no parsing or validation on any of them.
 */
package com.weltevex.model;

public class LISReportList {
	/**
	 * Age is text, so no numeric range applies here.
	 */
	String Age;
	String AppContent;
	String Checker;
	String DeptName;
	String DoctorName;
	String Name;
	String PatientId;
	/**
	 * Printed is a string, not a boolean, and this class does not define its allowed values.
	 */
	String Printed;
	/**
	 * ReportNo is kept as text, so leading zeros survive.
	 */
	String ReportNo;
	/**
	 * ReportTime and TestDate are stored as received, with no date parsing in this class.
	 */
	String ReportTime;
	String ReportUser;
	String Sex;
	String Specimen;
	/**
	 * SpecimenNo and SpecimenStatus are independent strings; setting one never updates the other.
	 */
	String SpecimenNo;
	String SpecimenStatus;
	String TestDate;
	String TestMacID;
	String TestUser;

	public String getAge() {
		return Age;
	}

	public String getAppContent() {
		return AppContent;
	}

	public String getChecker() {
		return Checker;
	}

	public String getDeptName() {
		return DeptName;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public String getName() {
		return Name;
	}

	public String getPatientId() {
		return PatientId;
	}

	public String getPrinted() {
		return Printed;
	}

	public String getReportNo() {
		return ReportNo;
	}

	public String getReportTime() {
		return ReportTime;
	}

	public String getReportUser() {
		return ReportUser;
	}

	public String getSex() {
		return Sex;
	}

	public String getSpecimen() {
		return Specimen;
	}

	public String getSpecimenNo() {
		return SpecimenNo;
	}

	public String getSpecimenStatus() {
		return SpecimenStatus;
	}

	public String getTestDate() {
		return TestDate;
	}

	public String getTestMacID() {
		return TestMacID;
	}

	public String getTestUser() {
		return TestUser;
	}

	public void setAge(String Age) {
		this.Age = Age;
	}

	public void setAppContent(String AppContent) {
		this.AppContent = AppContent;
	}

	public void setChecker(String Checker) {
		this.Checker = Checker;
	}

	public void setDeptName(String DeptName) {
		this.DeptName = DeptName;
	}

	public void setDoctorName(String DoctorName) {
		this.DoctorName = DoctorName;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setPatientId(String PatientId) {
		this.PatientId = PatientId;
	}

	public void setPrinted(String Printed) {
		this.Printed = Printed;
	}

	public void setReportNo(String ReportNo) {
		this.ReportNo = ReportNo;
	}

	public void setReportTime(String ReportTime) {
		this.ReportTime = ReportTime;
	}

	public void setReportUser(String ReportUser) {
		this.ReportUser = ReportUser;
	}

	public void setSex(String Sex) {
		this.Sex = Sex;
	}

	public void setSpecimen(String Specimen) {
		this.Specimen = Specimen;
	}

	public void setSpecimenNo(String SpecimenNo) {
		this.SpecimenNo = SpecimenNo;
	}

	public void setSpecimenStatus(String SpecimenStatus) {
		this.SpecimenStatus = SpecimenStatus;
	}

	public void setTestDate(String TestDate) {
		this.TestDate = TestDate;
	}

	public void setTestMacID(String TestMacID) {
		this.TestMacID = TestMacID;
	}

	public void setTestUser(String TestUser) {
		this.TestUser = TestUser;
	}
}
