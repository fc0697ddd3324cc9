package com.baidu.navisdk.util.verify;

/** Stand-in for the Baidu Navi SDK BNKeyVerifyListener: result of the key (licence) check. */
public interface BNKeyVerifyListener {
    void onVerifySucc();

    void onVerifyFailed(int status, String message);
}
