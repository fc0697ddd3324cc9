/*
 * Caches one floor row's name and subject views, stored as that row's tag.
 */
package com.weltevex.ui.hospital;

import android.widget.TextView;

final class FloorViewHolder {
	
	TextView nameView,subjectView;
}
