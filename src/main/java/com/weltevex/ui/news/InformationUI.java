/*
 * Detail screen that only displays what the intent carries: the picture path, title, formatted
 * date and content that ListItemClickListener put there, with the category name as the window
 * title. It makes no network request of its own.
 */
package com.weltevex.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.R;

public class InformationUI extends Activity
{
    ImageView picture;
    TextView title;
    TextView date;
    TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information);
        setTitle(getIntent().getStringExtra("Category"));
        picture = (ImageView) findViewById(R.id.picture);
        title = (TextView) findViewById(R.id.title);
        date = (TextView) findViewById(R.id.date);
        content = (TextView) findViewById(R.id.content);

        Intent intent = getIntent();
        // Picture, title and content are set only when their extras are present, so a missing
        // extra leaves the layout's own value; the date is set either way.
        if (intent.getStringExtra("pic") != null)
        {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("http://portal.example/UploadFiles/" + intent.getStringExtra("pic"), picture);
        }
        if (intent.getStringExtra("title") != null)
        {
            title.setText(intent.getStringExtra("title"));
        }
        date.setText(intent.getStringExtra("date"));
        if (intent.getStringExtra("content") != null)
        {
            content.setText(intent.getStringExtra("content"));
        }
    }
}
