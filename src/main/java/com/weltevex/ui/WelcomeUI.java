package com.weltevex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.helper.UserDataStore;
import com.weltevex.widgets.ProgressDialogFragment;

/** 欢迎页（启动页） */
public class WelcomeUI extends FragmentActivity {

    boolean backPressed;
    ProgressDialogFragment progressDialog;

    /** 进入首页 */
    static void openHome(WelcomeUI ui, boolean loggedIn) {
        Intent intent = new Intent(ui, Main3UI.class);
        intent.putExtra("loggedIn", loggedIn);
        ui.startActivity(intent);
        ui.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        progressDialog = ProgressDialogFragment.newInstance(R.string.logining);
        progressDialog.setListener(new WelcomeRetryListener(this));

        String userName = UserDataStore.getUserData(this, "user_name");
        String pwd = UserDataStore.getUserData(this, "pwd");
        if ("true".equals(UserDataStore.getUserData(this, "is_auto_login")) && !userName.equals("") && !pwd.equals("")) {
            RequestParams params = new RequestParams();
            params.put("username", userName);
            params.put("pwd", pwd);
            HttpHelper.postWithParams(this, "login.aspx", params, new WelcomeLoginHandler(this));
        }
        else {
            new Handler().postDelayed(new WelcomeAutoLoginRunnable(this), 2000);
        }
    }

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }
}
