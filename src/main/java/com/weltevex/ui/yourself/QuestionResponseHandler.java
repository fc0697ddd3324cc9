/*
 * Handles the question screen's server response, driving its pull list's refresh indicator and
 * footer and storing the parsed result for the adapter. The JSON body is parsed with Gson. Code 1
 * stores the result and redraws, code 0 or an unparseable body clears it, and code 2 sends the
 * user to the login screen. Failures and empty results both end a running refresh and show the
 * footer prompt.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.google.gson.Gson;
import com.weltevex.model.QuestionResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class QuestionResponseHandler extends AsyncHttpResponseHandler {
    final QuestionUI questionUI;

    QuestionResponseHandler(QuestionUI questionui) {
        questionUI = questionui;
    }

    @Override
    public final void onStart() {
        // During a pull-to-refresh the top indicator already shows progress, so the footer loader
        // is shown only otherwise.
        if(!questionUI.refreshing)
            questionUI.pullListView.showFooterLoading();
        super.onStart();
    }

    @Override
    public final void onFailure(int statusCode, Header headers[], byte body[], Throwable throwable) {
        // The refresh indicator is ended and the refreshing flag cleared before the failed state
        // is shown.
        if(questionUI.refreshing) {
            questionUI.pullListView.onRefreshComplete();
            questionUI.refreshing = false;
        }
        questionUI.pullListView.showFooterPrompt();
        // Only status 500 also shows a short toast; any other failure just leaves the footer
        // prompt.
        if(statusCode == 500)
            Toast.makeText(questionUI, "\u670D\u52A1\u5668\u6545\u969C", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, body, throwable);
    }

    @Override
    public final void onSuccess(String json) {
        QuestionResult questionresult = new Gson().fromJson(json, QuestionResult.class);
        if(questionresult == null || questionresult.getCode() == 0) {
            if(questionUI.refreshing) {
                questionUI.pullListView.onRefreshComplete();
                questionUI.refreshing = false;
            }
            questionUI.pullListView.showFooterPrompt();
            // With the result cleared, the adapter's getCount falls to 0.
            questionUI.result = null;
            return;
        }
        if(questionresult.getCode() == 1) {
            if(questionUI.refreshing) {
                questionUI.pullListView.onRefreshComplete();
                questionUI.refreshing = false;
            }
            questionUI.pullListView.hideFooter();
            questionUI.result = questionresult;
            questionUI.adapter.notifyDataSetChanged();
            // When both the circumstance list and the medical record list are empty, the options
            // menu is rebuilt.
            if(questionUI.result.getDataCircs().size() == 0 && questionUI.result.getDataMedicalRecord().size() == 0)
                questionUI.invalidateOptionsMenu();
            return;
        }
        // Code 2: the user has to log in again
        if(questionresult.getCode() == 2) {
            questionUI.startActivity(new Intent(questionUI, LoginUI.class));
            questionUI.finish();
        }
    }
}
