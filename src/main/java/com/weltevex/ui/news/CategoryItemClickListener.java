/*
 * Opens the article list for a tapped category, passing the category ID and name read from the
 * row's title view as intent extras.
 */
package com.weltevex.ui.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.weltevex.R;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener
{
    final InformationCategoryUI ui;

    CategoryItemClickListener(InformationCategoryUI ui)
    {
        super();
        this.ui = ui;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        Intent intent = new Intent(ui, InformationListUI.class);
        TextView title = (TextView) view.findViewById(R.id.title);
        // The ID comes from the tag that CategoryAdapter put on the title view, and
        // InformationListUI uses the name as its window title.
        intent.putExtra("CategoryID", title.getTag().toString());
        intent.putExtra("Category", title.getText().toString());
        ui.startActivity(intent);
    }
}
