/*
 * Entry screen for registration. It keeps the agreement checkbox and the buttons for the subject
 * and expert paths in package-visible fields. Each button gets a click listener that is given this
 * screen.
 */
package com.weltevex.ui.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;

public class MainUI extends BaseActivity
{
	CheckBox agreementCheck;
	
	Button subjectButton;
	
	Button expertButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_register);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		// Kept in a field rather than a local so that classes in this package, which receive this
		// screen, can read the checkbox's state.
		agreementCheck = (CheckBox)findViewById(R.id.main_agreement_bottom);
		
		subjectButton = (Button)findViewById(R.id.btn_subject);
		subjectButton.setOnClickListener(new MainSubjectClickListener(MainUI.this));
		
		expertButton = (Button)findViewById(R.id.btn_expert);
		expertButton.setOnClickListener(new MainExpertClickListener(MainUI.this));
	}
}
