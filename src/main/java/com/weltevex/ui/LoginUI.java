package com.weltevex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.weltevex.R;
import com.weltevex.helper.UserDataStore;
import com.weltevex.widgets.ProgressDialogFragment;
import com.weltevex.widgets.ValidEditText;

/** 登录 */
public class LoginUI extends BaseFragmentUI {

    ValidEditText userNameInput;
    ValidEditText passwordInput;
    CheckBox savePwdCheck;
    CheckBox autoLoginCheck;
    ProgressDialogFragment progressDialog;

    /** 登录成功 */
    static void finishLoggedIn(LoginUI ui) {
        if (Main3UI.instance != null) {
            Main3UI.instance.setLoggedIn(true);
        }
        ui.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(R.string.login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userNameInput = (ValidEditText) findViewById(R.id.edt_username);
        passwordInput = (ValidEditText) findViewById(R.id.edt_pwd);
        savePwdCheck = (CheckBox) findViewById(R.id.cbx_savepwd);
        autoLoginCheck = (CheckBox) findViewById(R.id.cbx_autologin);
        userNameInput.setText(UserDataStore.getUserData(this, "user_name"));
        passwordInput.setText(UserDataStore.getUserData(this, "pwd"));
        savePwdCheck.setChecked("true".equals(UserDataStore.getUserData(this, "is_save_pwd")));
        autoLoginCheck.setChecked("true".equals(UserDataStore.getUserData(this, "is_auto_login")));

        findViewById(R.id.btn_login).setOnClickListener(new LoginSubmitClickListener(this));
        findViewById(R.id.btn_regist).setOnClickListener(new LoginRegistClickListener(this));

        progressDialog = ProgressDialogFragment.newInstance(R.string.logining);
        progressDialog.setListener(new LoginRetryListener(this));
    }

    /** 注册成功后填入用户名 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == 100) {
            userNameInput.setText(UserDataStore.getUserData(this, "user_name"));
            passwordInput.setText("");
        }
    }
}
