/*
 * Handles each reply for the second question list on MedicalOnlineUI, and parses dates in the body
 * with the pattern yyyy-MM-dd HH:mm:ss. On code 1 it chooses the footer from the total count
 * against questionPageIndex, then appends the page if questionLoadingMore is set or replaces the
 * rows otherwise. A null or code-0 reply and an HTTP failure show the retry prompt, and
 * questionLoadingMore stays set so the load-more listener rebuilds all pages from page 0.
 */
package com.weltevex.ui.online;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weltevex.model.OnlineQuestionResult;

import org.apache.http.Header;

final class OnlineQuestionSecondListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final MedicalOnlineUI activity;

    OnlineQuestionSecondListResponseHandler(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    public final void onStart() {
        // The footer spinner is suppressed while a pull-to-refresh shows its own indicator.
        if (!activity.questionRefreshing) {
            activity.questionList.showFooterLoading();
        }
        super.onStart();
    }

    public final void onSuccess(String content) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        OnlineQuestionResult result = gson.fromJson(content, OnlineQuestionResult.class);
        if (result == null || result.getCode() == 0) {
            if (activity.questionRefreshing) {
                activity.questionList.onRefreshComplete();
                activity.questionRefreshing = false;
            }
            activity.questionList.showFooterPrompt();

        } else if (result.getCode() == 1) {
            // The refresh flag is cleared here, as on a failure.
            if (activity.questionRefreshing) {
                activity.questionList.onRefreshComplete();
                activity.questionRefreshing = false;
            }
            if (result.getDatacount() > 0) {
                // With questionPageIndex 0, pageSize 10 and a total of 15, 10 is less than 15, so
                // the next-page button shows; a total of 10 hides the footer instead.
                if ((activity.questionPageIndex + 1) * activity.pageSize < result.getDatacount()) {
                    activity.questionList.showFooterButton();
                } else {
                    activity.questionList.hideFooter();
                }
            } else {
                activity.questionList.hideFooter();
            }
            // Appending applies only after the next-sub-page listener advanced the page index; a
            // refresh or retry replaces the rows.
            if (activity.questionLoadingMore) {
                activity.questionAdapter.addQuestions(result.getData());
            } else {
                activity.questionAdapter.setQuestions(result.getData());
            }
            activity.questionAdapter.notifyDataSetChanged();
            // Cleared only after a success; the retry of a failed page reloads every page instead.
            if (activity.questionLoadingMore) {
                activity.questionLoadingMore = false;
            }
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] errorBody, Throwable error) {
        // Ends the refresh animation and clears the refreshing flag.
        if (activity.questionRefreshing) {
            activity.questionList.onRefreshComplete();
            activity.questionRefreshing = false;
        }
        activity.questionList.showFooterPrompt();
        if (statusCode == 500) {
            Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, errorBody, error);
    }
}
