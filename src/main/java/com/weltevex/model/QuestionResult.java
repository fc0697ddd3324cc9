/*
 * Bundles three lists on top of BaseResult: Circs entries, SymptomWith options and MedicalRecord
 * options. The last two hold items with a checkedstatus flag that can be toggled. Each list stays
 * null until its setter runs, so callers check for null before iterating.
 */
package com.weltevex.model;

import java.util.ArrayList;

public class QuestionResult extends BaseResult{

	ArrayList<Circs> dataCircs;
	ArrayList<SymptomWith> dataSymptomWith;
	ArrayList<MedicalRecord> dataMedicalRecord;
	public ArrayList<Circs> getDataCircs() {
		return dataCircs;
	}
	public void setDataCircs(ArrayList<Circs> dataCircs) {
		this.dataCircs = dataCircs;
	}
	public ArrayList<SymptomWith> getDataSymptomWith() {
		return dataSymptomWith;
	}
	public void setDataSymptomWith(ArrayList<SymptomWith> dataSymptomWith) {
		this.dataSymptomWith = dataSymptomWith;
	}
	public ArrayList<MedicalRecord> getDataMedicalRecord() {
		return dataMedicalRecord;
	}
	public void setDataMedicalRecord(ArrayList<MedicalRecord> dataMedicalRecord) {
		this.dataMedicalRecord = dataMedicalRecord;
	}
	
	
}
