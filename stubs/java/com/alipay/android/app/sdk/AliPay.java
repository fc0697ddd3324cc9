/*
 * Stand-in for the Alipay SDK (com.alipay.android.app.sdk.AliPay), which can't be had here.
 * pay() answers like Alipay when the user leaves without paying (resultStatus 6001); an order
 * without a signature is refused (4000). Only a test's own call to answerPaid(true) makes it
 * answer paid (9000); no setting or start does.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;

public class AliPay {

    private static volatile boolean paid;

    public AliPay(Activity activity) {
    }

    /** For tests only: whether the next payments answer paid. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Pays the signed order string and returns Alipay's result string. */
    public String pay(String orderInfo) {
        if (!orderInfo.contains("&sign=\"")) {
            return "resultStatus={4000};memo={订单信息错误};result={}";
        }
        if (!paid) {
            return "resultStatus={6001};memo={操作已经取消。};result={}";
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }
}
