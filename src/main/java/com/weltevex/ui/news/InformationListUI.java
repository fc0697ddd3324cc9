/*
 * Paged article list for the one category named by the CategoryID and Category extras. The
 * listeners set pageIndex, loadingMore and refreshing before calling loadPage. ListResponseHandler
 * then reads those fields to decide whether to append or replace rows and whether more pages
 * remain. The first page is requested on creation.
 */
package com.weltevex.ui.news;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.MyListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InformationListUI extends BaseFragmentUI
{
    InformationAdapter adapter;
    MyListView listView;
    boolean refreshing = false;
    /**
     * pageIndex starts at 0 and is advanced only by ListLoadMoreListener; (pageIndex + 1) *
     * pageSize is the number of rows the list should cover.
     */
    int pageSize = 10, pageIndex = 0;
    boolean loadingMore = false;

    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Posts one page request with size and index sent as strings; refresh and retry pass a larger
     * size with index 0, so pageIndex 2 gives size 30 and index 0.
     */
    final void loadPage(int size, int index)
    {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("CategoryID", getIntent().getStringExtra("CategoryID"));
        params.put("PageSize", String.valueOf(size));
        params.put("PageIndex", String.valueOf(index));
        HttpHelper.postWithParams(this, "Free/Information.aspx", params, new ListResponseHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        setTitle(getIntent().getStringExtra("Category"));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        adapter = new InformationAdapter(this, this);
        listView = (MyListView) findViewById(R.id.list);
        listView.setAdapterWithTime(adapter);
        listView.setRefreshListener(new ListRefreshListener(this));
        listView.setLoadMoreListener(new ListRetryListener(this));
        listView.setRetryListener(new ListLoadMoreListener(this));
        listView.setOnItemClickListener(new ListItemClickListener(this));
        loadPage(pageSize, pageIndex);
    }

    @Override
    protected void onDestroy()
    {
        HttpHelper.cancelRequests(this);
        super.onDestroy();
    }
}
