/*
 * Handles each reply for the first question list on MedicalOnlineUI, the one driven by the
 * fraction fields, and parses dates in the body with the pattern yyyy-MM-dd HH:mm:ss. A code-1
 * reply picks the footer from the total count, then appends the page when fractionLoadingMore is
 * set by the next-page listener or replaces the rows otherwise. A null or code-0 reply and an HTTP
 * failure show the retry prompt and leave fractionLoadingMore set, so the load-more listener can
 * rebuild the list from page 0.
 */
package com.weltevex.ui.online;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weltevex.model.OnlineQuestionResult;

import org.apache.http.Header;

final class OnlineQuestionListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final MedicalOnlineUI activity;

    OnlineQuestionListResponseHandler(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    public final void onStart() {
        // During a refresh the header already animates, so the footer spinner is skipped.
        if (!activity.fractionRefreshing) {
            activity.fractionList.showFooterLoading();
        }
        super.onStart();
    }

    public final void onSuccess(String content) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        OnlineQuestionResult result = gson.fromJson(content, OnlineQuestionResult.class);
        if (result == null || result.getCode() == 0) {
            if (activity.fractionRefreshing) {
                activity.fractionList.onRefreshComplete();
                activity.fractionRefreshing = false;
            }
            activity.fractionList.showFooterPrompt();

        } else if (result.getCode() == 1) {
            // A refresh clears its own flag here, as on a failure.
            if (activity.fractionRefreshing) {
                activity.fractionList.onRefreshComplete();
                activity.fractionRefreshing = false;
            }
            if (result.getDatacount() > 0) {
                // The next-page button stays only while rows remain unloaded. With pageIndex 1,
                // pageSize 10 and a total of 25, 20 is less than 25 and the button shows; with a
                // total of 20 the footer hides.
                if ((activity.pageIndex + 1) * activity.pageSize < result.getDatacount()) {
                    activity.fractionList.showFooterButton();
                } else {
                    activity.fractionList.hideFooter();
                }
            } else {
                activity.fractionList.hideFooter();
            }
            // Appending is used only when the next-page listener advanced pageIndex; a refresh or
            // retry replaces the rows.
            if (activity.fractionLoadingMore) {
                activity.fractionAdapter.addQuestions(result.getData());
            } else {
                activity.fractionAdapter.setQuestions(result.getData());
            }
            activity.fractionAdapter.notifyDataSetChanged();
            // Cleared only after a success; the retry of a failed page reloads every page instead.
            if (activity.fractionLoadingMore) {
                activity.fractionLoadingMore = false;
            }
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] errorBody, Throwable error) {
        // Ends the refresh animation and clears the refreshing flag.
        if (activity.fractionRefreshing) {
            activity.fractionList.onRefreshComplete();
            activity.fractionRefreshing = false;
        }
        activity.fractionList.showFooterPrompt();
        if (statusCode == 500) {
            Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, errorBody, error);
    }
}
