/*
 * Handles the reply to a building floor-list request, parsing it with Gson and updating the
 * owner's list view and adapter. The owner's loaded flag picks the feedback: true means
 * pull-to-refresh, whose header is closed when the reply arrives; false means footer loading,
 * which ends hidden or as a prompt.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.google.gson.Gson;
import com.weltevex.model.BuildingResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class BuildingDetailResponseHandler extends AsyncHttpResponseHandler {

	BuildingDetailUI owner;
	
	BuildingDetailResponseHandler(BuildingDetailUI ui){
		
		owner=ui;
	}

	// 请求开始
	@Override
	public final void onStart() {
		
		// A refresh already shows its header, so only other loads show the footer spinner.
		if(owner.loaded == false){
			
			owner.listView.showFooterLoading();
			
		}
		super.onStart();
	}

	// 请求失败
	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable throwable) {
		
		if(owner.loaded == true){
			
			owner.listView.onRefreshComplete();
			
		}
		
		owner.listView.showFooterPrompt();
		
		if(statusCode==500){
			
			Toast.makeText(owner, "服务器故障", Toast.LENGTH_SHORT).show();
			
		}
		
		super.onFailure(statusCode, headers, responseBody, throwable);
	}

	// 请求成功，解析返回的JSON
	@Override
	public final void onSuccess(String json) {

		Gson gson=new Gson();
		
		BuildingResult model=gson.fromJson(json, BuildingResult.class);
		
		// Code 1 fills the list, code 2 starts the login screen and finishes this one; a null
		// model or code 0 shows the footer prompt, and any other code changes nothing.
		if(model != null && model.getCode() != 0){
			
			if(model.getCode() == 1){
				
				if(owner.loaded == true){
					
					owner.listView.onRefreshComplete();
					
				}else{
					
					owner.listView.hideFooter();
					
				}
				owner.adapter.setBuildings(model.getData());
				owner.adapter.notifyDataSetChanged();
				
			}else if(model.getCode() == 2){
				
				Intent intent=new Intent(owner, LoginUI.class);
				
				owner.startActivity(intent);
				
				owner.finish();
			}
			
		}else{
			
			if(owner.loaded == true){
				
				owner.listView.onRefreshComplete();
				
			}
			owner.listView.showFooterPrompt();
		}
	}
}
