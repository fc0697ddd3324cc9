/*
 * Shows a single article whose ID arrives in the newsid intent extra, fetching it by POST rather
 * than reading its fields from the intent. PushResponseHandler shows the progress dialog when the
 * request starts, dismisses it on either outcome and fills the views declared here. Cancelling the
 * dialog cancels this activity's requests through PushProgressCancelListener.
 */
package com.weltevex.ui.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InformationForPushUI extends BaseFragmentUI
{
    TextView title, date, content;
    ImageView picture;
    ProgressDialogFragment progressDialog;

    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information);
        picture = (ImageView) findViewById(R.id.picture);
        title = (TextView) findViewById(R.id.title);
        date = (TextView) findViewById(R.id.date);
        content = (TextView) findViewById(R.id.content);
        progressDialog = ProgressDialogFragment.newInstance(R.string.empty);
        progressDialog.setListener(new PushProgressCancelListener(this));
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        String infoID = getIntent().getStringExtra("newsid");
        // With a null or empty ID no request is sent, and the views keep what the layout gives
        // them.
        if (infoID != null && !infoID.equals(""))
        {
            params.put("InformationID", getIntent().getStringExtra("newsid"));
            HttpHelper.postWithParams(this, "Free/InformationSingle.aspx", params, new PushResponseHandler(this));
        }
    }

    @Override
    protected void onDestroy()
    {
        HttpHelper.cancelRequests(this);
        super.onDestroy();
    }
}
