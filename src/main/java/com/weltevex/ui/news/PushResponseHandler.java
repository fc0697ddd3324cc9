/*
 * Handles the single-article request for the push screen: the progress dialog is shown on start
 * and dismissed first on both failure and success. A failure toasts one message for status 500 and
 * another for anything else. A reply is parsed with dates in yyyy-MM-dd HH:mm:ss form.
 */
package com.weltevex.ui.news;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weltevex.model.InformationResult;

import org.apache.http.Header;

final class PushResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    final InformationForPushUI ui;

    PushResponseHandler(InformationForPushUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        ui.progressDialog.show(ui.getSupportFragmentManager(), "tag");
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        ui.progressDialog.dismiss();
        if (statusCode == 500)
        {
            Toast.makeText(ui, "服务器故障", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(ui, "请求失败,网络错误", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public final void onSuccess(String responseBody)
    {
        ui.progressDialog.dismiss();
        InformationResult result;
        GsonBuilder gsonb;
        Gson gson;
        gsonb = new GsonBuilder();
        gsonb.setDateFormat("yyyy-MM-dd HH:mm:ss");
        gson = gsonb.create();
        result = gson.fromJson(responseBody, InformationResult.class);
        // A reply that parses to null gets a parse-error toast and code 0 gets a general failure
        // toast; any code other than 0 or 1 changes nothing.
        if (result == null)
        {
            Toast.makeText(ui, "请求失败,解析错误", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Code 1 fills the screen from the first entry of the data list, and that entry's
            // title also becomes the window title.
            if (result.getCode() == 1)
            {
                ui.setTitle(result.getData().get(0).getTitle());
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("http://portal.example/UploadFiles/" + result.getData().get(0).getPic(), ui.picture);
                ui.title.setText(result.getData().get(0).getTitle());
                ui.date.setText(ui.dateFormat.format(result.getData().get(0).getAddDate()));
                ui.content.setText(result.getData().get(0).getInfoContent());
            }
            else if (result.getCode() == 0)
            {
                Toast.makeText(ui, "请求失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
