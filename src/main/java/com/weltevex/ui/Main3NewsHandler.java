/*
 * Fills the Main3UI news carousel from a JSON news list parsed with a fixed date format. For each
 * item, a title, a full-size image page and an indicator dot are appended to the host's shared
 * lists and container, and then the pager adapter is told to refresh. Main3PageChangeListener
 * later reads the same titles and dots by page index, so the three must stay in step.
 */
package com.weltevex.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.weltevex.R;
import com.weltevex.model.Information;
import com.weltevex.model.InformationResult;

import org.apache.http.Header;

final class Main3NewsHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
    Main3NewsHandler(Main3UI ui)
    {
        super();
        this.ui = ui;
    }

    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        // Only a server error, status 500, gets a toast; other failures pass silently to the base
        // handler.
        if(statusCode == 500)
            Toast.makeText(ui, "\u83B7\u53D6\u65B0\u95FB\u5931\u8D25\uFF0C\u670D\u52A1\u5668\u6545\u969C", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, responseBody, error);
    }

    public final void onSuccess(String content)
    {
        InformationResult informationresult = (new GsonBuilder()).setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(content, InformationResult.class);
        // A null parse or code 0 leaves the carousel unchanged; any code other than 0 or 1 is also
        // ignored.
        if(informationresult == null || informationresult.getCode() == 0)
            return;
        if(informationresult.getCode() == 1)
        {
            if(informationresult.getData().size() > 0)
            {
                int i = 0;
                while(i < informationresult.getData().size()) 
                {
                    Information information = informationresult.getData().get(i);
                    ui.pageTitles.add(information.getTitle());
                    ImageView imageview = new ImageView(ui);
                    // The image loads asynchronously into the view, from the item's pic value
                    // joined onto a fixed upload base URL.
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("http://news.example/UploadFiles/" + information.getPic(), imageview);
                    imageview.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                    // Each page gets its own listener holding its Information, so a tap opens the
                    // detail screen for that exact item.
                    imageview.setOnClickListener(new NewsItemClickListener(this, information));
                    ui.pageViews.add(imageview);
                    // indicator dot for this page
                    ImageView dotView = new ImageView(ui);
                    LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutparams.setMargins(10, 0, 10, 0);
                    dotView.setLayoutParams(layoutparams);
                    // The first dot starts selected and the title bar shows the first item's
                    // title, matching the pager's initial page 0.
                    if(i == 0)
                    {
                        dotView.setBackgroundResource(R.drawable.dot_selected);
                        ui.titleView.setText(information.getTitle());
                    } else
                    {
                        dotView.setBackgroundResource(R.drawable.dot_normal);
                    }
                    ui.indicatorContainer.addView(dotView);
                    i++;
                }
                ui.pagerAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    final Main3UI ui;
}
