/*
 * Schedule entry for a doctor, shaped like Dept but with DortorID and DortorName in place of the
 * department fields. All fields are strings, and the class is Serializable with its own version
 * number. DoctorComparable sorts entries by Date joined with BeginTime.
 */
package com.weltevex.model;

import java.io.Serializable;

public class Doctor implements Serializable {
	/** 序列化版本号 */
	private static final long serialVersionUID = 2L;

	/**
	 * Must trim to six digits in HHmmss form, such as "140000", for DoctorComparable to parse Date
	 * plus this value.
	 */
	String BeginTime;

	String Count;

	String Date;

	String DortorID;

	String DortorName;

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

	public String getDortorID() {
		return DortorID;
	}

	public String getDortorName() {
		return DortorName;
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

	public void setDortorID(String DortorID) {
		this.DortorID = DortorID;
	}

	public void setDortorName(String DortorName) {
		this.DortorName = DortorName;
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
