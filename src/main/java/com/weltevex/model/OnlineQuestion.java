/*
 * Holds one online consultation: question and reply text, the doctor's int ID and name, the
 * asker's user name, a status string, reply and add times, and an int score with its reason.
 * OnlineQuestionResult gathers these into a list alongside a count.
 */
package com.weltevex.model;

import java.util.Date;

//网上咨询item
public class OnlineQuestion {

	int QuestionID;
	String Question;
	String Reply;
	int MedicalID;
	/**
	 * This field is lower-case, unlike the others, so its accessors read getMedicalname and
	 * setMedicalname.
	 */
	String medicalname;
	public String getMedicalname() {
		return medicalname;
	}

	public void setMedicalname(String medicalname) {
		this.medicalname = medicalname;
	}

	String UserName;
	String Status;
	/**
	 * ReplyTime and AddTime are mutable java.util.Date objects. The getters return the same
	 * instance they hold, so changing a returned Date changes this object too.
	 */
	Date ReplyTime;
	/**
	 * The score is an int here but a float in Medical.
	 */
	int Fraction;
	String FractionReason;
	
	public int getQuestionID() {
		return QuestionID;
	}
	public void setQuestionID(int questionID) {
		QuestionID = questionID;
	}
	public String getQuestion() {
		return Question;
	}
	public void setQuestion(String question) {
		Question = question;
	}
	public String getReply() {
		return Reply;
	}
	public void setReply(String reply) {
		Reply = reply;
	}
	public int getMedicalID() {
		return MedicalID;
	}
	public void setMedicalID(int medicalID) {
		MedicalID = medicalID;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public Date getReplyTime() {
		return ReplyTime;
	}
	public void setReplyTime(Date replyTime) {
		ReplyTime = replyTime;
	}
	public int getFraction() {
		return Fraction;
	}
	public void setFraction(int fraction) {
		Fraction = fraction;
	}
	public String getFractionReason() {
		return FractionReason;
	}
	public void setFractionReason(String fractionReason) {
		FractionReason = fractionReason;
	}
	Date AddTime;
	public Date getAddTime() {
		return AddTime;
	}
	public void setAddTime(Date addTime) {
		AddTime = addTime;
	}
	
}
