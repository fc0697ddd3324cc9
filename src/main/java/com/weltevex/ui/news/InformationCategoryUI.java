/*
 * Category screen: it sets up a pull-to-refresh list, wires refresh, load-more and item-click
 * listeners that all hold this activity, and requests the categories once on creation. The
 * listeners and CategoryResponseHandler reach back into the package-private adapter, listView and
 * refreshing fields instead of receiving state through calls.
 */
package com.weltevex.ui.news;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.MyListView;

public class InformationCategoryUI extends BaseFragmentUI
{
    CategoryAdapter adapter;
    MyListView listView;
    boolean refreshing = false;

    final void loadCategories()
    {
        // Each call creates a new handler, and this activity is the request's context, the same
        // object that onDestroy passes to cancelRequests.
        HttpHelper.get(this, "Free/InformationCategory.aspx", new CategoryResponseHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        adapter = new CategoryAdapter(this, this);
        listView = (MyListView) findViewById(R.id.list);
        listView.setAdapterWithTime(adapter);
        listView.setRefreshListener(new CategoryRefreshListener(this));
        listView.setLoadMoreListener(new CategoryRetryListener(this));
        listView.setOnItemClickListener(new CategoryItemClickListener(this));
        loadCategories();
    }

    @Override
    protected void onDestroy()
    {
        HttpHelper.cancelRequests(this);
        super.onDestroy();
    }
}
