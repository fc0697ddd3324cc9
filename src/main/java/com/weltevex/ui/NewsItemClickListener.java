/*
 * Opens the news detail screen for one carousel item, passing its picture, title, formatted date
 * and content as Intent extras, along with the host's own Category extra.
 */
package com.weltevex.ui;

import android.content.Intent;
import android.view.View;

import com.weltevex.model.Information;
import com.weltevex.ui.news.InformationUI;

final class NewsItemClickListener
    implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        Intent intent = new Intent(handler.ui, InformationUI.class);
        intent.putExtra("pic", information.getPic());
        intent.putExtra("title", information.getTitle());
        // The date is formatted with the host Main3UI's dateFormat, reached through the handler
        // that built this listener.
        intent.putExtra("date", handler.ui.dateFormat.format(information.getAddDate()));
        intent.putExtra("content", information.getInfoContent());
        intent.putExtra("Category", handler.ui.getIntent().getStringExtra("Category"));
        handler.ui.startActivity(intent);
    }

    private final Information information;
    final Main3NewsHandler handler;

    NewsItemClickListener(Main3NewsHandler handler, Information information)
    {
        super();
        this.handler = handler;
        this.information = information;
    }
}
