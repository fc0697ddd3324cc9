/*
 * Displays a building map image that can be pinch-zoomed. onCreate sets up the action bar, wraps
 * the image view in a PhotoViewAttacher and registers a tap listener on it, and onDestroy releases
 * the attacher.
 */
package com.weltevex.ui.hospital;

import android.os.Bundle;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseFragmentUI;

import uk.co.senab.photoview.PhotoViewAttacher;

public class BuildingMapUI extends BaseFragmentUI {
    /**
     * attacher for pinchzoom
     */
    private PhotoViewAttacher photoViewAttacher;

    /**
     * imageview for show
     */
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buildingmap);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(false);

        // findViewById only finds the view after setContentView, so the attacher has to be built
        // after that call.
        imageView = (ImageView) findViewById(R.id.Mapview);
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setOnPhotoTapListener(new BuildingMapTapListener(this));
    }

    @Override
    protected void onDestroy() {
        // The attacher's cleanup() call runs before super.onDestroy(), while the image view
        // is still attached.
        photoViewAttacher.cleanup();
        super.onDestroy();
    }

}
