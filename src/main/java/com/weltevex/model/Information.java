/*
 * Information item bean with int ids, title and content text, a Pic string and an AddDate.
 */
package com.weltevex.model;

import java.util.Date;

public class Information {
	Date AddDate;
	int CategoryID;
	String InfoContent;
	int InformationID;
	String Pic;
	String Title;
	/**
	 * Returns the stored Date object itself, so changing it from outside changes this bean too;
	 * setAddDate likewise keeps the caller's object.
	 */
	public Date getAddDate() {
		return AddDate;
	}
	public int getCategoryID() {
		return CategoryID;
	}
	public String getInfoContent() {
		return InfoContent;
	}
	public int getInformationID() {
		return InformationID;
	}
	public String getPic() {
		return Pic;
	}
	public String getTitle() {
		return Title;
	}
	public void setAddDate(Date addDate) {
		AddDate = addDate;
	}
	public void setCategoryID(int categoryID) {
		CategoryID = categoryID;
	}
	public void setInfoContent(String infoContent) {
		InfoContent = infoContent;
	}
	public void setInformationID(int informationID) {
		InformationID = informationID;
	}
	public void setPic(String pic) {
		Pic = pic;
	}
	public void setTitle(String title) {
		Title = title;
	}
}
