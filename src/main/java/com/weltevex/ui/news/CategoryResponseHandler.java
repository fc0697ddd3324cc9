/*
 * Handles the category request; each load creates a new handler, which shows the footer loading
 * state unless a pull-to-refresh is running and then decodes the JSON reply. Code 1 replaces the
 * adapter's list, and code 0 or a reply that parses to null shows the footer prompt. Code 2 opens
 * the login screen and finishes this one. The screen's shared refreshing flag ties together the
 * start of a refresh, its completion and the footer state.
 */
package com.weltevex.ui.news;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.InformationCategoryResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class CategoryResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    final InformationCategoryUI ui;

    CategoryResponseHandler(InformationCategoryUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onStart()
    {
        if (!ui.refreshing)
        {
            ui.listView.showFooterLoading();
        }
        super.onStart();
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        // Any failure ends the refresh header and offers the footer prompt so the user can retry;
        // refreshing is cleared here.
        if (ui.refreshing)
        {
            ui.listView.onRefreshComplete();
            ui.refreshing = false;
        }
        ui.listView.showFooterPrompt();
        // Only status 500 adds a toast; every other failure relies on the footer prompt alone.
        if (statusCode == 500)
        {
            Toast.makeText(ui, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public final void onSuccess(String responseBody)
    {
        InformationCategoryResult result;
        Gson gson;
        gson = new Gson();
        result = gson.fromJson(responseBody, InformationCategoryResult.class);
        // A null result, with nothing parsed, is handled the same way as code 0.
        if (result == null || result.getCode() == 0)
        {
            if (ui.refreshing)
            {
                ui.listView.onRefreshComplete();
                ui.refreshing = false;
            }
            ui.listView.showFooterPrompt();
        }
        else if (result.getCode() == 1)
        {
            if (ui.refreshing)
            {
                ui.listView.onRefreshComplete();
                ui.refreshing = false;
            }
            ui.listView.hideFooter();
            ui.adapter.setCategories(result.getData());
            ui.adapter.notifyDataSetChanged();
        }
        else if (result.getCode() == 2)
        {
            // Code 2 leaves the refresh and footer state as they are, because the activity is
            // finished.
            Intent intent = new Intent(ui, LoginUI.class);
            ui.startActivity(intent);
            ui.finish();
        }
    }
}
