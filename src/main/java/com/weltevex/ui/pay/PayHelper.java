package com.weltevex.ui.pay;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 支付助手: makes the trade number of the payment about to start. The number is kept, so the
 * trade created on the server and the order paid with Alipay carry the same number.
 */
public class PayHelper {

	/**
	 * Static, so getOutTradeNo returns the number of the latest PayHelper built. It is null before
	 * the first one.
	 */
	private static String outTradeNo;

	public PayHelper(Activity activity) {
		// MMddHHmmss plus five random digits, 15 characters
		outTradeNo = new SimpleDateFormat("MMddHHmmss", Locale.CHINA).format(new Date())
				+ String.format(Locale.CHINA, "%05d", new Random().nextInt(100000));
	}

	/** 本次交易的订单号 */
	public static String getOutTradeNo() {
		return outTradeNo;
	}
}
