/*
 * Holds one RIS report's detail as the RISFind and RISTip strings. It also keeps its own
 * ResultCode and ErrorMsg strings, since it does not extend BaseResult.
 */
package com.weltevex.model;

//放回的RIS报表详情
public class RISReportDetail {
	String RISFind;
	String RISTip;
	public String getRISFind() {
		return RISFind;
	}
	public void setRISFind(String rISFind) {
		RISFind = rISFind;
	}
	public String getRISTip() {
		return RISTip;
	}
	public void setRISTip(String rISTip) {
		RISTip = rISTip;
	}
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getErrorMsg() {
		return ErrorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}
	String ResultCode;
	String ErrorMsg;
}
