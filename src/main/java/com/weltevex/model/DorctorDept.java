/*
 * Bean pairing a department id with its name, both held as strings.
 */
package com.weltevex.model;

public class DorctorDept {
	String DeptID;
	String DeptName;
	public String getDeptID() {
		return DeptID;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptID(String deptID) {
		DeptID = deptID;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
}
