/*
 * Handles the HTTP response that loads the illness list into IllnessListUI. It shares the owner's
 * refreshing flag with the pull-to-refresh path: onStart shows the footer loading view only for a
 * load that is not a refresh, and each finishing path ends the refresh and clears the flag. A
 * parsed code of 1 replaces the adapter's data, and 2 sends the user to LoginUI and closes the
 * screen. Code 0 or a null result leaves a footer prompt.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.IllnessResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class IllnessResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    final IllnessListUI owner;

    IllnessResponseHandler(IllnessListUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onStart()
    {
        // During a pull-to-refresh the list's own refresh indicator is already running, so the
        // footer is left as it is.
        if (!owner.refreshing)
        {
            owner.pullListView.showFooterLoading();
        }
        super.onStart();
    }

    @Override
    public final void onFailure(int statusCode, Header headers[], byte body[], Throwable throwable)
    {
        // Clearing the flag after onRefreshComplete lets the next load, which may come from the
        // footer, show its loading view.
        if (owner.refreshing)
        {
            owner.pullListView.onRefreshComplete();
            owner.refreshing = false;
        }
        owner.pullListView.showFooterPrompt();
        // Only status 500 adds a short toast; other failures show just the footer prompt.
        if (statusCode == 500)
        {
            Toast.makeText(owner, "\u670D\u52A1\u5668\u6545\u969C", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, body, throwable);
    }

    @Override
    public final void onSuccess(String json)
    {
        IllnessResult result = new Gson().fromJson(json, IllnessResult.class);
        // A null result, which Gson returns for an empty body, is handled the same as code 0.
        if (result == null || result.getCode() == 0)
        {
            if (owner.refreshing)
            {
                owner.pullListView.onRefreshComplete();
                owner.refreshing = false;
            }
            owner.pullListView.showFooterPrompt();
        } else
        if (result.getCode() == 1)
        {
            if (owner.refreshing)
            {
                owner.pullListView.onRefreshComplete();
                owner.refreshing = false;
            }
            owner.pullListView.hideFooter();
            owner.illnessAdapter.setIllnesses(result.getData());
            owner.illnessAdapter.notifyDataSetChanged();
            return;
        } else
        if (result.getCode() == 2)
        {
            // session no longer valid: go back to the login screen
            owner.startActivity(new Intent(owner, LoginUI.class));
            owner.finish();
            return;
        }
    }
}
