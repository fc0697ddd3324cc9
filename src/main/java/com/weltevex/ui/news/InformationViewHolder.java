/*
 * Caches an article row's picture, title, summary and date views for recycling.
 */
package com.weltevex.ui.news;

import android.widget.ImageView;
import android.widget.TextView;

final class InformationViewHolder
{
    ImageView picture;
    TextView title;
    TextView summary;
    TextView date;
}
