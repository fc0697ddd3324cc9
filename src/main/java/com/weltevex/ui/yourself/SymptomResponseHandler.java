/*
 * Handles the symptom screen's server response, parsed from JSON with Gson, and keeps the footer
 * in step with paging. Code 1 ends any refresh and shows the next-page button only while the
 * server reports more items than the pages loaded. It then appends or replaces rows according to
 * loadingMore. Code 0 or an unparseable body shows the footer prompt, and code 2 opens the login
 * screen and closes this one.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.google.gson.Gson;
import com.weltevex.model.SymptomResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SymptomResponseHandler extends AsyncHttpResponseHandler {
    final SymptomUI symptomUI;

    SymptomResponseHandler(SymptomUI symptomui) {
        symptomUI = symptomui;
    }

    @Override
    public final void onStart() {
        // During a pull-to-refresh the refresh indicator shows progress, so the footer loader is
        // skipped.
        if(!symptomUI.refreshing)
            symptomUI.pullListView.showFooterLoading();
        super.onStart();
    }

    @Override
    public final void onFailure(int statusCode, Header headers[], byte body[], Throwable throwable) {
        if(symptomUI.refreshing) {
            symptomUI.pullListView.onRefreshComplete();
            symptomUI.refreshing = false;
        }
        // loadingMore stays set after a failure, so the load-more listener then re-requests every
        // loaded page from index 0.
        symptomUI.pullListView.showFooterPrompt();
        if(statusCode == 500)
            Toast.makeText(symptomUI, "\u670D\u52A1\u5668\u6545\u969C", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, body, throwable);
    }

    @Override
    public final void onSuccess(String json) {
        SymptomResult symptomresult = new Gson().fromJson(json, SymptomResult.class);
        if(symptomresult == null || symptomresult.getCode() == 0) {
            if(symptomUI.refreshing) {
                symptomUI.pullListView.onRefreshComplete();
                symptomUI.refreshing = false;
            }
            symptomUI.pullListView.showFooterPrompt();
            return;
        }
        if(symptomresult.getCode() == 1) {
            if(symptomUI.refreshing) {
                symptomUI.pullListView.onRefreshComplete();
                symptomUI.refreshing = false;
            }
            // With pageIndex 1 and pageSize 10, a datacount of 25 shows the button because 20 <
            // 25, while a datacount of 20 hides the footer.
            if(symptomresult.getDatacount() > 0) {
                // More items remain on the server beyond the pages loaded so far
                if((symptomUI.pageIndex + 1) * symptomUI.pageSize < symptomresult.getDatacount())
                    symptomUI.pullListView.showFooterButton();
                else
                    symptomUI.pullListView.hideFooter();
            } else {
                symptomUI.pullListView.hideFooter();
            }
            // A next-page request appends; a refresh or first load has loadingMore clear and
            // replaces.
            if(symptomUI.loadingMore) {
                symptomUI.adapter.appendSymptoms(symptomresult.getData());
            } else {
                symptomUI.adapter.setSymptoms(symptomresult.getData());
            }
            symptomUI.adapter.notifyDataSetChanged();
            // Cleared after use so the next response replaces rows unless a next-page request sets
            // it again.
            if(symptomUI.loadingMore)
                symptomUI.loadingMore = false;
            return;
        }
        // Code 2: the user has to log in again
        if(symptomresult.getCode() == 2) {
            symptomUI.startActivity(new Intent(symptomUI, LoginUI.class));
            symptomUI.finish();
        }
    }
}
