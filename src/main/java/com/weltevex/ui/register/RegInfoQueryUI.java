/*
 * Collects a start and an end date for a registration query and opens RegInfoUI with them. Tapping
 * either date field opens a DatePickerDialog whose result goes to StartDateSetListener or
 * EndDateSetListener. The query button validates both fields and rejects a start date after the
 * end date. It then converts both dates from yyyy-MM-dd to yyyyMMdd and forwards them with the
 * "regtype" extra. One shared Calendar, set to the current time in onCreate, seeds the pickers.
 */
package com.weltevex.ui.register;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;
import com.weltevex.widgets.ValidEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RegInfoQueryUI extends BaseActivity implements View.OnClickListener {
	
	/**
	 * dateFormat matches the yyyy-MM-dd text in the fields, and compactDateFormat gives the
	 * yyyyMMdd form sent on.
	 */
	private SimpleDateFormat dateFormat, compactDateFormat;
	
	private Calendar calendar;
	
	ValidEditText startDate;
	
	ValidEditText endDate;
	
	private Button queryButton;

	@Override
	public void onClick(View v) {
		
		// Defaults come from the shared calendar, which each non-empty field tap overwrites. So a
		// tap on an empty field opens at the last date parsed, or at today if none was parsed yet.
		int year = calendar.get(Calendar.YEAR);
		int monthOfYear = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		
		if(v.getId()==queryButton.getId())
		{
			if(!startDate.validate())
			{
				return;
			}
			
			if(!endDate.validate())
			{
				return;
			}
			
			try {
				
				// after is strict, so a start date equal to the end date is accepted.
				if(dateFormat.parse(startDate.getText().toString()).after(dateFormat.parse(endDate.getText().toString())))
				{
					Toast.makeText(RegInfoQueryUI.this, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
					
					return;
				}
				
				Intent intent = new Intent(RegInfoQueryUI.this, RegInfoUI.class);
				
				// The text is parsed again here, so both extras hold the same day in compact form.
				intent.putExtra("start_time", compactDateFormat.format(dateFormat.parse(startDate.getText().toString())));
				intent.putExtra("end_time", compactDateFormat.format(dateFormat.parse(endDate.getText().toString())));
				
				// The query type is passed through unchanged, so RegInfoUI sees the same "normal"
				// or "expert" value this screen got.
				intent.putExtra("regtype", getIntent().getStringExtra("regtype"));
				
				startActivity(intent);
				
			} catch (ParseException e) {
				
				e.printStackTrace();
			}
		}
		else if(v.getId()==startDate.getId())
		{
			try {
				
				// An empty field skips parsing and keeps the calendar's current date as the
				// picker's start.
				if(!startDate.getText().toString().equals(""))
				{
					calendar.setTime(dateFormat.parse(startDate.getText().toString()));
					
					year = calendar.get(Calendar.YEAR);
					monthOfYear = calendar.get(Calendar.MONTH);
					dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
				}
				
			} catch (ParseException e) {
				
				e.printStackTrace();
			}
			
			new DatePickerDialog(this, new StartDateSetListener(this),year, monthOfYear, dayOfMonth).show();
		}
		else if(v.getId()==endDate.getId())
		{
			try {
				
				if(!endDate.getText().toString().equals(""))
				{
					
					calendar.setTime(dateFormat.parse(endDate.getText().toString()));
					
					year = calendar.get(Calendar.YEAR);
					monthOfYear = calendar.get(Calendar.MONTH);
					dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
				}
				
			} catch (ParseException e) {
				
				e.printStackTrace();
			}
			
			new DatePickerDialog(this, new EndDateSetListener(this),year, monthOfYear, dayOfMonth).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_reg_query_info);
		
		// "normal" and "expert" each pick a title, and any other value keeps the default title.
		if(getIntent().getStringExtra("regtype").equals("normal"))
			setTitle("普通挂号查询");
		else if(getIntent().getStringExtra("regtype").equals("expert"))
			setTitle("专家挂号查询");
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		compactDateFormat = new SimpleDateFormat("yyyyMMdd",Locale.CHINA);
		
		startDate = (ValidEditText)findViewById(R.id.query_start_date);
		
		startDate.setOnClickListener(RegInfoQueryUI.this);
		
		endDate = (ValidEditText)findViewById(R.id.query_end_date);
		
		endDate.setOnClickListener(RegInfoQueryUI.this);
		
		queryButton = (Button)findViewById(R.id.btn_ok);
		queryButton.setOnClickListener(RegInfoQueryUI.this);
		
		calendar = Calendar.getInstance(Locale.CHINA);
		Date date = new Date();
		// Starts the shared calendar at the current moment, so the first picker opened on an empty
		// field shows today.
		calendar.setTime(date);
	}
}
