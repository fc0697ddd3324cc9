/*
 * Holds the four child views of one expert row so a recycled row skips repeated lookups.
 */
package com.weltevex.ui.online;

import android.widget.ImageView;
import android.widget.TextView;

final class ExpertMedicalViewHolder {

    ImageView photoView;

    TextView nameView;

    TextView titleView;

    TextView goodAtView;
}
