/*
 * Caches one doctor row's photo, name, title and goodAt views in the row's tag.
 */
package com.weltevex.ui.hospitalchild;

import android.widget.ImageView;
import android.widget.TextView;

final class MedicalViewHolder {
	ImageView photoView;
	TextView nameView;
	TextView titleView;
	TextView goodAtView;
}
