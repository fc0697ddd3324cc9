/*
 * Runs one Alipay payment in three steps. show confirms the order in a dialog, sign has Sign.aspx
 * sign the order string, and pay hands the signed string to the Alipay SDK on a worker thread. The
 * trade number in the order string comes from PayHelper's static value, so a PayHelper must be
 * created for this trade before show is called. On success the host activity is finished; each
 * failure ends in a toast.
 */
package com.weltevex.ui.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.SignResult;
import com.weltevex.ui.pay.PayHelper;

import org.apache.http.Header;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Shows the order (subject, body, price); on confirm the server signs the order and Alipay pays
 * it, and the user sees whether the fee was paid.
 */
public class PaymentDialog {

	final Activity activity;

	public PaymentDialog(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The order string is built once, when show is called, so confirming signs the same values the
	 * dialog displays. Each value is inserted as given and wrapped in double quotes.
	 */
	public void show(View container, String subject, String body, String price, String notifyUrl) {
		// 支付宝订单信息, for the trade PayHelper numbered
		final String orderInfo = "out_trade_no=\"" + PayHelper.getOutTradeNo() + "\"&subject=\"" + subject
				+ "\"&body=\"" + body + "\"&total_fee=\"" + price + "\"&notify_url=\"" + notifyUrl + "\"";
		// The cancel button only closes the dialog, and nothing is sent.
		new AlertDialog.Builder(container.getContext()).setTitle(subject).setMessage(body + "\n金额:" + price + "元")
				.setPositiveButton("确认支付", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sign(orderInfo);
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}

	/** 服务器对订单签名后支付 */
	final void sign(final String orderInfo) {
		RequestParams params = new RequestParams();
		// The server signs the whole order string and the signature is appended afterwards, so
		// orderInfo must stay the same between signing and paying.
		params.put("content", orderInfo);
		HttpHelper.postWithParams(activity, "Sign.aspx", params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(activity, statusCode == 500 ? "服务器故障" : "支付失败,网络错误", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(String content) {
				SignResult result = new Gson().fromJson(content, SignResult.class);
				if (result != null && result.getCode() == 1) {
					// The signature is URL-encoded as UTF-8 before it is quoted, and then the sign
					// type is appended; Alipay receives this final string.
					pay(orderInfo + "&sign=\"" + URLEncoder.encode(result.getData(), StandardCharsets.UTF_8) + "\"&sign_type=\"RSA\"");
				} else {
					Toast.makeText(activity, "支付失败,订单签名错误", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/** Alipay blocks until the user is done, so it runs off the main thread. */
	final void pay(final String payInfo) {
		// The SDK call runs off the UI thread. The result is posted back with runOnUiThread
		// because toasts and finish need the main thread.
		new Thread() {
			@Override
			public void run() {
				final String result = new AliPay(activity).pay(payInfo);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only a result that contains this status marker counts as paid. Any other
						// result keeps the activity open.
						if (result.contains("resultStatus={9000}")) {
							Toast.makeText(activity, "挂号费支付成功", Toast.LENGTH_LONG).show();
							activity.finish();
						} else {
							Toast.makeText(activity, "支付未完成,挂号费未支付", Toast.LENGTH_LONG).show();
						}
					}
				});
			}
		}.start();
	}
}
