/*
 * Handles the reply to a logout request sent from MainUI. The progress dialog shows while the
 * request runs and is dismissed on every outcome. A network failure, an unparseable reply or code
 * 0 shows a toast, and code 1 or 2 has the host clear its login state.
 */
package com.weltevex.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.BaseResult;

import org.apache.http.Header;

final class MainLogoutHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    MainLogoutHandler(MainUI ui)
    {
        super();
        this.ui = ui;
    }

    public final void onStart()
    {
        super.onStart();
        ui.progressDialog.show(ui.getSupportFragmentManager(), "tag");
    }

    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        ui.progressDialog.dismiss();
        Toast.makeText(ui, "\u8BF7\u6C42\u5931\u8D25,\u7F51\u7EDC\u9519\u8BEF", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, responseBody, error);
    }

    public final void onSuccess(String content)
    {
        ui.progressDialog.dismiss();
        // A null parse result shows the parse-error toast, and any code other than 0, 1 or 2 shows
        // nothing at all.
        BaseResult baseresult = (new Gson()).fromJson(content, BaseResult.class);
        if(baseresult == null)
            Toast.makeText(ui, "\u6CE8\u9500\u5931\u8D25,\u89E3\u6790\u9519\u8BEF", Toast.LENGTH_SHORT).show();
        else
        if(baseresult.getCode() == 1 || baseresult.getCode() == 2)
            ui.clearLoggedIn();
        else
        if(baseresult.getCode() == 0)
            Toast.makeText(ui, "\u6CE8\u9500\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    final MainUI ui;
}
