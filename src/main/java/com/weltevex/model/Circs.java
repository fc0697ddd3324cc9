/*
 * Bean pairing the Circs text and its int id with a checkedstatus flag, which starts false and
 * changes only through setCheckedstatus.
 */
package com.weltevex.model;

public class  Circs
{
 String Circs;
 int CircsID;
 
 boolean checkedstatus;
public String getCircs() {
	return Circs;
}
public int getCircsID() {
	return CircsID;
}

public boolean isCheckedstatus() {
	return checkedstatus;
}
public void setCheckedstatus(boolean checkedstatus) {
	this.checkedstatus = checkedstatus;
}
public void setCircs(String circs) {
	Circs = circs;
}
public void setCircsID(int circsID) {
	CircsID = circsID;
}
 
 
}
