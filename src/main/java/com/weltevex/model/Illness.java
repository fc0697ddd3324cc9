/*
 * Entry with one int id and ten text fields, including the Illness name itself; it is the element
 * type of IllnessResult.data.
 */
package com.weltevex.model;

public class Illness {
	String Check;
	String Consultation;
	String Cure;
	/**
	 * The field, getter and setter all use the spelling Descriptio, a field distinct from
	 * SymptomDescription.
	 */
	String Descriptio;
	/**
	 * Shares the class's name; inside methods, the bare name Illness refers to this field.
	 */
	String Illness;
	/**
	 * Defaults to 0 until setIllnessID is called.
	 */
	int IllnessID;
	String Prevent;
	String Reason;
	String Subject;
	String SymptomDescription;
	String Syndrome;
	public String getCheck() {
		return Check;
	}
	public String getConsultation() {
		return Consultation;
	}
	public String getCure() {
		return Cure;
	}
	public String getDescriptio() {
		return Descriptio;
	}
	public String getIllness() {
		return Illness;
	}
	public int getIllnessID() {
		return IllnessID;
	}
	public String getPrevent() {
		return Prevent;
	}
	public String getReason() {
		return Reason;
	}
	public String getSubject() {
		return Subject;
	}
	public String getSymptomDescription() {
		return SymptomDescription;
	}
	public String getSyndrome() {
		return Syndrome;
	}
	public void setCheck(String check) {
		Check = check;
	}
	public void setConsultation(String consultation) {
		Consultation = consultation;
	}
	public void setCure(String cure) {
		Cure = cure;
	}
	public void setDescriptio(String descriptio) {
		Descriptio = descriptio;
	}
	public void setIllness(String illness) {
		Illness = illness;
	}
	public void setIllnessID(int illnessID) {
		IllnessID = illnessID;
	}
	public void setPrevent(String prevent) {
		Prevent = prevent;
	}
	public void setReason(String reason) {
		Reason = reason;
	}
	public void setSubject(String subject) {
		Subject = subject;
	}
	public void setSymptomDescription(String symptomDescription) {
		SymptomDescription = symptomDescription;
	}
	public void setSyndrome(String syndrome) {
		Syndrome = syndrome;
	}
}
