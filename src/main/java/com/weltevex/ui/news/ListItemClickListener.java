/*
 * Opens the detail screen for a tapped article, copying the article's fields into intent extras.
 */
package com.weltevex.ui.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Information;

final class ListItemClickListener implements AdapterView.OnItemClickListener
{
    final InformationListUI ui;

    ListItemClickListener(InformationListUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        Intent intent = new Intent(ui, InformationUI.class);
        // Reads the Information object that InformationAdapter tagged on the row's title view,
        // rather than looking the article up in the adapter by position.
        Information news = (Information) view.findViewById(R.id.title).getTag();
        intent.putExtra("pic", news.getPic());
        intent.putExtra("title", news.getTitle());
        // The date is formatted here, so the detail screen receives text rather than a Date.
        intent.putExtra("date", ui.dateFormat.format(news.getAddDate()));
        intent.putExtra("content", news.getInfoContent());
        intent.putExtra("Category", ui.getIntent().getStringExtra("Category"));
        ui.startActivity(intent);
    }
}
