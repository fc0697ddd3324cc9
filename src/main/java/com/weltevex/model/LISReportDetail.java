/*
 * One line of a report detail, holding seven string fields such as ItemName, Result, Unit and
 * Range; it is the element type of LISReportDetailResult.items.
 */
package com.weltevex.model;

public class LISReportDetail {
	String ItemName;

	String Range;

	String Remark;

	/**
	 * Result and Range are both plain text, so this class never compares a result against its
	 * range numerically.
	 */
	String Result;

	String SimpleName;

	String Tip;

	String Unit;

	public String getItemName() {
		return ItemName;
	}

	public String getRange() {
		return Range;
	}

	public String getRemark() {
		return Remark;
	}

	public String getResult() {
		return Result;
	}

	public String getSimpleName() {
		return SimpleName;
	}

	public String getTip() {
		return Tip;
	}

	public String getUnit() {
		return Unit;
	}

	public void setItemName(String ItemName) {
		this.ItemName = ItemName;
	}

	public void setRange(String Range) {
		this.Range = Range;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	public void setResult(String Result) {
		this.Result = Result;
	}

	public void setSimpleName(String SimpleName) {
		this.SimpleName = SimpleName;
	}

	public void setTip(String Tip) {
		this.Tip = Tip;
	}

	public void setUnit(String Unit) {
		this.Unit = Unit;
	}
}
