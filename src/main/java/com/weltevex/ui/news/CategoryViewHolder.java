/*
 * Caches a category row's picture and title views, so recycled rows skip the view lookups.
 */
package com.weltevex.ui.news;

import android.widget.ImageView;
import android.widget.TextView;

final class CategoryViewHolder
{
    ImageView picture;
    TextView name;
}
