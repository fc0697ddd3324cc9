package com.weltevex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ValidEditText;

/** 注册第一步：手机号码和验证码 */
public class RegistSmscodeUI extends BaseFragmentUI {

    ValidEditText phoneInput;
    ValidEditText codeInput;
    CheckBox agreeCheckBox;
    ImageView captchaImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_smscode);
        setTitle(R.string.regist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        phoneInput = (ValidEditText) findViewById(R.id.edt_phone);
        codeInput = (ValidEditText) findViewById(R.id.edt_smscode);
        agreeCheckBox = (CheckBox) findViewById(R.id.cbx_agree);
        captchaImage = (ImageView) findViewById(R.id.img_validcode);
        findViewById(R.id.btn_getsmscode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneInput.validate()) {
                    RequestParams params = new RequestParams();
                    params.put("phone", phoneInput.getText().toString());
                    HttpHelper.postBinary(RegistSmscodeUI.this, "Reg/ValidCode.aspx", params,
                            new SmscodeImageHandler(RegistSmscodeUI.this, new String[] { "image/png" }));
                }
            }
        });
        findViewById(R.id.tv_licence).setOnClickListener(new StatementClickListener(this));
        findViewById(R.id.btn_next).setOnClickListener(new RegistNextClickListener(this));
    }

    /** 注册成功，返回登录页 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }
}
