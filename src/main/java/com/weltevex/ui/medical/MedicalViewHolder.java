/*
 * Caches one doctor row's photo and text views for reuse in MedicalListAdapter.
 */
package com.weltevex.ui.medical;

import android.widget.ImageView;
import android.widget.TextView;

final class MedicalViewHolder {
	ImageView photoView;
	TextView nameView;
	TextView titleView;
	TextView goodAtView;
}
