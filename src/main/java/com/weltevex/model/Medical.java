/*
 * Describes one expert doctor listing: int IDs for the doctor and a subject, display strings for
 * subject, floor, name, title, HISID, cure time, registration fee, GoodAt text and photo, an
 * expert flag and a float score. It holds data only, and MedicalResult gathers many of these into
 * its data list. Unset strings are null, the ints 0, the flag false and the score 0.0f.
 */
package com.weltevex.model;

//专家信息item
public class Medical {

	/**
	 * The score is a float here but an int in OnlineQuestion, so casting between them truncates:
	 * 4.7f becomes 4.
	 */
	public float getFraction() {
		return fraction;
	}

	public void setFraction(float fraction) {
		this.fraction = fraction;
	}

	int MedicalID;
	int SubjectID;
	String SubjectName;
	String FloorName;
	String MedicalName;
	String Title;
	String HISID;
	String CureTime;
	/**
	 * RegisteredFee is text, not a number, so it has to be parsed before any sum or comparison.
	 */
	String RegisteredFee;
	String GoodAt;
	String Photo;
	boolean IsExpert;
	float fraction;
	
	public int getMedicalID() {
		return MedicalID;
	}
	public void setMedicalID(int medicalID) {
		MedicalID = medicalID;
	}
	public int getSubjectID() {
		return SubjectID;
	}
	public void setSubjectID(int subjectID) {
		SubjectID = subjectID;
	}
	public String getSubjectName() {
		return SubjectName;
	}
	public void setSubjectName(String subjectName) {
		SubjectName = subjectName;
	}
	public String getFloorName() {
		return FloorName;
	}
	public void setFloorName(String floorName) {
		FloorName = floorName;
	}
	public String getMedicalName() {
		return MedicalName;
	}
	public void setMedicalName(String medicalName) {
		MedicalName = medicalName;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getHISID() {
		return HISID;
	}
	public void setHISID(String hISID) {
		HISID = hISID;
	}
	public String getCureTime() {
		return CureTime;
	}
	public void setCureTime(String cureTime) {
		CureTime = cureTime;
	}
	public String getRegisteredFee() {
		return RegisteredFee;
	}
	public void setRegisteredFee(String registeredFee) {
		RegisteredFee = registeredFee;
	}
	public String getGoodAt() {
		return GoodAt;
	}
	public void setGoodAt(String goodAt) {
		GoodAt = goodAt;
	}
	public String getPhoto() {
		return Photo;
	}
	public void setPhoto(String photo) {
		Photo = photo;
	}
	/**
	 * The getter reads isIsExpert because bean naming puts "is" in front of the boolean field name
	 * IsExpert.
	 */
	public boolean isIsExpert() {
		return IsExpert;
	}
	public void setIsExpert(boolean isExpert) {
		IsExpert = isExpert;
	}
	
	
}
