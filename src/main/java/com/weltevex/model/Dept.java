/*
 * Schedule entry for a department, with every field held as a string, and Serializable so it can
 * pass through Java object serialization. DeptComparable orders entries by joining Date and
 * BeginTime, so those two fields must fit its yyyyMMddHHmmss pattern.
 */
package com.weltevex.model;

import java.io.Serializable;

public class Dept implements Serializable {
	/** 序列化版本号 */
	private static final long serialVersionUID = 1L;

	/**
	 * After trimming, DeptComparable expects six digits here in HHmmss form, such as "083000",
	 * placed after Date.
	 */
	String BeginTime;

	/**
	 * Count and Fee are text, not numbers, and nothing in this class parses them.
	 */
	String Count;

	String Date;

	String DeptID;

	String DeptName;

	String EndTime;

	String Fee;

	String SchedulID;

	String TypeID;

	public String getBeginTime() {
		return BeginTime;
	}

	public String getCount() {
		return Count;
	}

	public String getDate() {
		return Date;
	}

	public String getDeptID() {
		return DeptID;
	}

	public String getDeptName() {
		return DeptName;
	}

	public String getEndTime() {
		return EndTime;
	}

	public String getFee() {
		return Fee;
	}

	public String getSchedulID() {
		return SchedulID;
	}

	public String getTypeID() {
		return TypeID;
	}

	public void setBeginTime(String BeginTime) {
		this.BeginTime = BeginTime;
	}

	public void setCount(String Count) {
		this.Count = Count;
	}

	public void setDate(String Date) {
		this.Date = Date;
	}

	public void setDeptID(String DeptID) {
		this.DeptID = DeptID;
	}

	public void setDeptName(String DeptName) {
		this.DeptName = DeptName;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	public void setFee(String Fee) {
		this.Fee = Fee;
	}

	public void setSchedulID(String SchedulID) {
		this.SchedulID = SchedulID;
	}

	public void setTypeID(String TypeID) {
		this.TypeID = TypeID;
	}

}
