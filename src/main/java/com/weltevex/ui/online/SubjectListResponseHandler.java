/*
 * Handles the reply for the subject list by parsing it with Gson into a SubjectResult, with the
 * activity's loaded flag deciding how the footer and header behave. Before any pull-to-refresh,
 * loaded is false: the footer spinner shows and a successful reply hides the footer. Once
 * SubjectRefreshListener sets loaded, each reply ends the refresh animation instead, and this
 * handler never clears the flag. Code 2 opens LoginUI and finishes the screen.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.SubjectResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SubjectListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final SubjectForExpertOnlineUI activity;

    SubjectListResponseHandler(SubjectForExpertOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // While loaded is false the load is the initial one, so the footer spinner is shown.
        if (!activity.loaded) {
            activity.listView.showFooterLoading();
        }
        super.onStart();
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        SubjectResult result = gson.fromJson(content, SubjectResult.class);
        if (result == null || result.getCode() == 0) {
            if (activity.loaded) {
                activity.listView.onRefreshComplete();
            }
            activity.listView.showFooterPrompt();

        } else if (result.getCode() == 1) {
            if (activity.loaded) {
                activity.listView.onRefreshComplete();
            } else {
                // After a refresh the footer is left as it is; only the first load hides it on
                // success.
                activity.listView.hideFooter();
            }
            activity.adapter.setSubjects(result.getData());
            activity.adapter.notifyDataSetChanged();

        } else if (result.getCode() == 2) {
            Intent intent = new Intent(activity, LoginUI.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] errorBody, Throwable error) {
        if (activity.loaded) {
            activity.listView.onRefreshComplete();
        }
        activity.listView.showFooterPrompt();
        // Only a 500 status gets a toast; other failures show just the footer prompt.
        if (statusCode == 500) {
            Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, errorBody, error);
    }
}
