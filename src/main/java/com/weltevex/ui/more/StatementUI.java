/*
 * Shows the registration terms layout under a titled action bar with an up button, and does
 * nothing else.
 */
package com.weltevex.ui.more;

import android.os.Bundle;

import com.weltevex.R;
import com.weltevex.ui.BaseActivity;

/** 用户注册条款 */
public class StatementUI extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);
        setTitle(R.string.statement_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
