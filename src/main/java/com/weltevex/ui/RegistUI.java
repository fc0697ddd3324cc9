package com.weltevex.ui;

import android.os.Bundle;

import com.weltevex.R;
import com.weltevex.widgets.ProgressDialogFragment;
import com.weltevex.widgets.ValidEditText;

/** 注册第二步：设置密码 */
public class RegistUI extends BaseFragmentUI {

    // 密码
    ValidEditText passwordInput;
    // 确认密码
    ValidEditText confirmPasswordInput;
    String phone;
    String smsCode;
    ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        setTitle(R.string.regist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        phone = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("smscode");
        passwordInput = (ValidEditText) findViewById(R.id.edt_pwd);
        confirmPasswordInput = (ValidEditText) findViewById(R.id.edt_pwd2);
        findViewById(R.id.btn_reg).setOnClickListener(new RegistSubmitClickListener(this));

        progressDialog = ProgressDialogFragment.newInstance(R.string.registering);
        progressDialog.setListener(new RegistRetryListener(this));
    }
}
