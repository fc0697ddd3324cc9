/*
 * Caches the five child views of one online doctor row, including its rating bar.
 */
package com.weltevex.ui.online;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

final class OnlineMedicalViewHolder {

    ImageView photoView;

    TextView nameView;

    TextView titleView;

    TextView goodAtView;

    RatingBar ratingBar;
}
