/*
 * Handles each article page reply: it shows the footer loading state unless a refresh is running,
 * then decodes the JSON with dates in yyyy-MM-dd HH:mm:ss form. Code 1 completes any refresh,
 * chooses the footer state from the total count, then appends rows when loadingMore is set or
 * replaces them otherwise. Code 0 or a reply that parses to null shows the footer prompt. Code 2
 * opens the login screen and finishes this one.
 */
package com.weltevex.ui.news;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weltevex.model.InformationResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class ListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    final InformationListUI ui;

    ListResponseHandler(InformationListUI ui)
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
        // On failure refreshing is cleared and loadingMore keeps its value.
        if (ui.refreshing)
        {
            ui.listView.onRefreshComplete();
            ui.refreshing = false;
        }
        ui.listView.showFooterPrompt();
        if (statusCode == 500)
        {
            Toast.makeText(ui, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public final void onSuccess(String responseBody)
    {
        InformationResult result;
        GsonBuilder gsonb;
        Gson gson;
        gsonb = new GsonBuilder();
        gsonb.setDateFormat("yyyy-MM-dd HH:mm:ss");
        gson = gsonb.create();
        result = gson.fromJson(responseBody, InformationResult.class);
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
            // datacount is the server's total, and the footer button stays while the rows covered
            // are fewer than that; with pageSize 10 and datacount 25, pageIndex 1 gives 20 < 25
            // and the button shows, while pageIndex 2 gives 30 and the footer hides.
            if (result.getDatacount() > 0)
            {
                if ((ui.pageIndex + 1) * ui.pageSize < result.getDatacount())
                {
                    ui.listView.showFooterButton();
                }
                else
                {
                    ui.listView.hideFooter();
                }
            }
            else
            {
                ui.listView.hideFooter();
            }
            // loadingMore decides between appending and replacing; a refresh or retry has already
            // cleared it, so their single larger page replaces the rows.
            if (ui.loadingMore)
            {
                ui.adapter.addItems(result.getData());
            }
            else
            {
                ui.adapter.setItems(result.getData());
            }
            ui.adapter.notifyDataSetChanged();
            // Cleared only after success.
            if (ui.loadingMore)
            {
                ui.loadingMore = false;
            }
        }
        else if (result.getCode() == 2)
        {
            Intent intent = new Intent(ui, LoginUI.class);
            ui.startActivity(intent);
            ui.finish();
        }
    }
}
