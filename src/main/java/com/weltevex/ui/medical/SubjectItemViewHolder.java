/*
 * Caches a row's title view so that adapter rows skip repeated findViewById lookups.
 */
package com.weltevex.ui.medical;

import android.widget.TextView;

final class SubjectItemViewHolder {
	TextView titleView;
}
