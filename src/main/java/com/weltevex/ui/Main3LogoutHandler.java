/*
 * Handles the reply to a logout request sent from Main3UI. A progress dialog covers the request
 * from start to finish. Failures, unparseable replies and code 0 show a toast, while code 1 or 2
 * either ends the process or marks the host as logged out.
 */
package com.weltevex.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.BaseResult;

import org.apache.http.Header;

final class Main3LogoutHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    Main3LogoutHandler(Main3UI ui)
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
        Toast.makeText(ui, "\u6CE8\u9500\u5931\u8D25,\u7F51\u7EDC\u9519\u8BEF", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, responseBody, error);
    }

    public final void onSuccess(String content)
    {
        ui.progressDialog.dismiss();
        BaseResult baseresult = (new Gson()).fromJson(content, BaseResult.class);
        if(baseresult == null)
            Toast.makeText(ui, "\u6CE8\u9500\u5931\u8D25,\u89E3\u6790\u9519\u8BEF", Toast.LENGTH_SHORT).show();
        else
        if(baseresult.getCode() == 1 || baseresult.getCode() == 2)
        {
            // exitPending decides which happens on success: System.exit(0) ends the whole process,
            // otherwise only the login state is changed.
            if(ui.exitPending)
                System.exit(0);
            else
                ui.setLoggedIn(false);
        } else
        if(baseresult.getCode() == 0)
            Toast.makeText(ui, "\u6CE8\u9500\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    final Main3UI ui;
}
