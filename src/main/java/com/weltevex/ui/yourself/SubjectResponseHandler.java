/*
 * Handles the subject screen's server response, parsed from JSON with Gson. Code 1 replaces the
 * adapter's subjects and redraws. Code 0 or an unparseable body leaves the shown subjects as they
 * are and shows the footer prompt, and code 2 opens the login screen and closes this one. Failure,
 * code 0 and code 1 each first end a running refresh and clear the flag.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.google.gson.Gson;
import com.weltevex.model.SubjectResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SubjectResponseHandler extends AsyncHttpResponseHandler {
    final SubjectForYourselfUI subjectUI;

    SubjectResponseHandler(SubjectForYourselfUI subjectforyourselfui) {
        subjectUI = subjectforyourselfui;
    }

    @Override
    public final void onStart() {
        // The footer loader is skipped during a pull-to-refresh, because the refresh indicator
        // already shows progress.
        if(!subjectUI.refreshing)
            subjectUI.pullListView.showFooterLoading();
        super.onStart();
    }

    @Override
    public final void onFailure(int statusCode, Header headers[], byte body[], Throwable throwable) {
        if(subjectUI.refreshing) {
            subjectUI.pullListView.onRefreshComplete();
            subjectUI.refreshing = false;
        }
        subjectUI.pullListView.showFooterPrompt();
        // Only status 500 adds a short toast.
        if(statusCode == 500)
            Toast.makeText(subjectUI, "\u670D\u52A1\u5668\u6545\u969C", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, body, throwable);
    }

    @Override
    public final void onSuccess(String json) {
        SubjectResult subjectresult = new Gson().fromJson(json, SubjectResult.class);
        if(subjectresult == null || subjectresult.getCode() == 0) {
            if(subjectUI.refreshing) {
                subjectUI.pullListView.onRefreshComplete();
                subjectUI.refreshing = false;
            }
            subjectUI.pullListView.showFooterPrompt();
            return;
        }
        if(subjectresult.getCode() == 1) {
            if(subjectUI.refreshing) {
                subjectUI.pullListView.onRefreshComplete();
                subjectUI.refreshing = false;
            }
            subjectUI.pullListView.hideFooter();
            // Each success replaces the whole list, since subjects are not paged.
            subjectUI.adapter.setSubjects(subjectresult.getData());
            subjectUI.adapter.notifyDataSetChanged();
            return;
        }
        // Code 2: the user has to log in again
        if(subjectresult.getCode() == 2) {
            subjectUI.startActivity(new Intent(subjectUI, LoginUI.class));
            subjectUI.finish();
        }
    }
}
