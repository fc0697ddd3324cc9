/*
 * Handles the HTTP response that fills YourSelfUI's body part list, with the same steps as the
 * illness list handler. The owner's refreshing flag decides whether onStart shows the footer
 * loading view, and the flag is cleared whenever a refresh ends. Code 1 replaces the adapter's
 * locations, while code 0, a null parse result or a failed request leaves a footer prompt. This
 * handler has no branch for code 2.
 */
package com.weltevex.ui.yourself;

import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.LocationResult;

import org.apache.http.Header;

final class LocationResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    final YourSelfUI owner;

    LocationResponseHandler(YourSelfUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onStart()
    {
        if (!owner.refreshing)
        {
            owner.pullListView.showFooterLoading();
        }
        super.onStart();
    }

    @Override
    public final void onFailure(int statusCode, Header headers[], byte body[], Throwable throwable)
    {
        if (owner.refreshing)
        {
            owner.pullListView.onRefreshComplete();
            owner.refreshing = false;
        }
        owner.pullListView.showFooterPrompt();
        // A 500 status adds a short toast to the footer prompt; other statuses show only the
        // prompt.
        if (statusCode == 500)
        {
            Toast.makeText(owner, "\u670D\u52A1\u5668\u6545\u969C", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, body, throwable);
    }

    @Override
    public final void onSuccess(String json)
    {
        LocationResult result = new Gson().fromJson(json, LocationResult.class);
        // Gson returns null for an empty body, and that case is handled the same as code 0.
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
            // The refresh is ended before the data swap, so the indicator closes even when the new
            // list is empty.
            if (owner.refreshing)
            {
                owner.pullListView.onRefreshComplete();
                owner.refreshing = false;
            }
            owner.pullListView.hideFooter();
            owner.locationAdapter.setLocations(result.getData());
            owner.locationAdapter.notifyDataSetChanged();
            return;
        }
    }
}
