/*
 * Category bean with its name, an int CategoryID that defaults to 0, and a Pic string.
 */
package com.weltevex.model;

public class InformationCategory {
	String Category;
	int CategoryID;
	String Pic;
	public String getCategory() {
		return Category;
	}
	public int getCategoryID() {
		return CategoryID;
	}
	public String getPic() {
		return Pic;
	}
	public void setCategory(String category) {
		Category = category;
	}
	public void setCategoryID(int categoryID) {
		CategoryID = categoryID;
	}
	public void setPic(String pic) {
		Pic = pic;
	}
	
}
