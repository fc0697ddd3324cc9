/*
 * Shows the appointment slots of one doctor as a table. The Doctor entries come serialized in the
 * "doctorinfo" extra, one per slot, and the first entry gives the title and name. The entries are
 * sorted with DoctorComparable. For each date not seen before, a header row with the date and
 * weekday is added, followed by a divider. Every entry then adds a row with begin and end times,
 * stock, fee and a select button. The button's ExpertScheduleClickListener carries that slot's
 * values.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.AppVersionUtil;
import com.weltevex.model.Doctor;
import com.weltevex.model.DoctorComparable;
import com.weltevex.ui.BaseFragmentUI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class ExpertSelectExpertUI extends BaseFragmentUI{
	
	private LayoutInflater inflater;
	
	private SimpleDateFormat dateParser, dateFormat, timeParser, timeFormat;

	private TableLayout tableLayout;
	
	private TextView doctorNameView;
	
	private TextView subjectNameView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_exp_select_expert);
		
		inflater = getLayoutInflater();
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		Intent intent = getIntent();
		
		dateParser = new SimpleDateFormat("yyyyMMdd",Locale.CHINA);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		timeParser = new SimpleDateFormat("HHmmss",Locale.CHINA);
		timeFormat = new SimpleDateFormat("HH:mm",Locale.CHINA);
		
		doctorNameView = (TextView)findViewById(R.id.name);
		subjectNameView = (TextView)findViewById(R.id.exp_select_expert_subject);
		
		subjectNameView.setText(intent.getStringExtra("subjectname"));
		
		ArrayList<Doctor> doctors = (ArrayList<Doctor>)intent.getExtras().getSerializable("doctorinfo");
		
		if(doctors!=null&&doctors.size()>0)
		{
			// The title and name come from the first entry, on the assumption that every entry
			// belongs to the same doctor.
			setTitle(doctors.get(0).getDortorName());
			doctorNameView.setText(doctors.get(0).getDortorName());
		}
		
		tableLayout = (TableLayout)findViewById(R.id.exp_select_expert_tablelayout);
		
		Collections.sort(doctors, new DoctorComparable());
		
		// Clears any rows from the layout so the table holds only the rows built below.
		tableLayout.removeAllViews();
		
		ArrayList<String> timeArray = new ArrayList<String>();
		
		for(int i=0;i<doctors.size();i++)
		{
			TableRow row = (TableRow)inflater.inflate(R.layout.listitem_exp_select_expert, null);
			
			// timeArray records every date already given a header, so each date gets one header,
			// placed before its first row. Rows fall under the right header only if the sort keeps
			// equal dates together.
			if(!timeArray.contains(doctors.get(i).getDate()))
			{
				timeArray.add(doctors.get(i).getDate());
				
				TextView timeView = new TextView(this);
				TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
				// Spans 5 columns so the header stretches across the slot row's columns.
				rowParams.span = 5;
				timeView.setLayoutParams(rowParams);
				timeView.setBackgroundColor(Color.argb(255, 200, 220, 223));
				timeView.setTextColor(getResources().getColor(R.color.font_blue));
				timeView.setTextSize(18);
				
	            try {
	          	  
	            	Date date = dateParser.parse(doctors.get(i).getDate());
	            	
	          	  	// The date is read as yyyyMMdd and shown as yyyy-MM-dd followed by the weekday
	          	  	// name from AppVersionUtil. If parsing fails, the header row is still added
	          	  	// with empty text.
	          	  	timeView.setText(dateFormat.format(date)+"  "+AppVersionUtil.getWeekday(date));
			  
	            	} catch (ParseException e) {
	          	  
						e.printStackTrace();
	           	  }
	            
	            TableRow tableRow = new TableRow(this);
	            tableRow.addView(timeView);
	            tableLayout.addView(tableRow);
    
	            TableRow lineView = (TableRow)inflater.inflate(R.layout.item_line, null);
	            tableLayout.addView(lineView);
			}
			
	        TextView beginTimeView = (TextView)row.findViewById(R.id.listitem_exp_select_expert_begintime);
	        
	          try {
						
	        	   // A begin time of "140000" shows as "14:00"; if parsing fails, the view keeps
	        	   // its layout text.
	        	   beginTimeView.setText(timeFormat.format(timeParser.parse(doctors.get(i).getBeginTime())));
	        	   
				} catch (ParseException e) {
					
					e.printStackTrace();
				}
	        
	        TextView endTimeView = (TextView)row.findViewById(R.id.listitem_exp_select_expert_endtime);
	        
	        try {
				
	        	endTimeView.setText(timeFormat.format(timeParser.parse(doctors.get(i).getEndTime())));
	        	
			} catch (ParseException e) {
				
				e.printStackTrace();
			}
	        
	        TextView stockView = (TextView)row.findViewById(R.id.listitem_exp_select_expert_stock);
	        stockView.setText(doctors.get(i).getCount());
	        
	        TextView feeView = (TextView)row.findViewById(R.id.listitem_exp_select_expert_fee);
	        feeView.setText(doctors.get(i).getFee());
	        
	        // The slot's values are copied out here, so each button's listener holds its own row's
	        // data rather than reading the list later.
	        final String doctor_id = doctors.get(i).getDortorID();
	        final String doctor_name = doctors.get(i).getDortorName();
	        final String reg_date = doctors.get(i).getDate();
	        final String begin_time = doctors.get(i).getBeginTime();
	        final String end_time = doctors.get(i).getEndTime();
	        final String fee = doctors.get(i).getFee();
	        final String schedule_id = doctors.get(i).getSchedulID();
	        final String stock = doctors.get(i).getCount();
	        
	        Button selectButton = (Button)row.findViewById(R.id.listitem_exp_select_expert_select);
	        selectButton.setOnClickListener(new ExpertScheduleClickListener(this,stock,doctor_id,doctor_name,reg_date,begin_time,end_time,fee,schedule_id));
	        
	        tableLayout.addView(row);
		}
	}

}
