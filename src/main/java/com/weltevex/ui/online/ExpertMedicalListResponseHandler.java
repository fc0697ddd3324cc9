/*
 * Handles the HTTP reply for the expert list by parsing the body with Gson into a MedicalResult
 * and letting its code pick the outcome. A null parse or code 0 keeps the old rows and shows the
 * footer retry prompt. Code 1 replaces the adapter's list. Code 2 sends the user to LoginUI and
 * closes the list screen. The empty, success and failure paths stop the refresh animation and
 * clear the activity's refreshing flag when a pull-to-refresh started the load.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.MedicalResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class ExpertMedicalListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final MedicalListForExpertUI activity;

    ExpertMedicalListResponseHandler(MedicalListForExpertUI activity) {
        this.activity = activity;
    }

    public final void onStart() {
        // A pull-to-refresh shows its own header, so the footer spinner is shown only for a plain
        // load.
        if (!activity.refreshing) {
            activity.listView.showFooterLoading();
        }
        super.onStart();
    }

    public final void onSuccess(String content) {
        Gson gson = new Gson();
        MedicalResult result = gson.fromJson(content, MedicalResult.class);
        if (result == null || result.getCode() == 0) {
            if (activity.refreshing) {
                activity.listView.onRefreshComplete();
                activity.refreshing = false;
            }
            activity.listView.showFooterPrompt();

        } else if (result.getCode() == 1) {
            if (activity.refreshing) {
                activity.listView.onRefreshComplete();
                activity.refreshing = false;
            }
            // The whole list arrives in one response, so every load is marked fully loaded.
            activity.listView.hideFooter();
            activity.adapter.setMedicals(result.getData());
            activity.adapter.notifyDataSetChanged();

        } else if (result.getCode() == 2) {
            Intent intent = new Intent(activity, LoginUI.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] errorBody, Throwable error) {
        if (activity.refreshing) {
            activity.listView.onRefreshComplete();
            activity.refreshing = false;
        }
        activity.listView.showFooterPrompt();
        // Only a 500 status gets a toast; other failures just leave the footer prompt.
        if (statusCode == 500) {
            Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, errorBody, error);
    }
}
