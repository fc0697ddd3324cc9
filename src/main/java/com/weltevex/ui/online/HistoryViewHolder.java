/*
 * Caches one history row's views so recycled rows skip repeated findViewById lookups.
 */
package com.weltevex.ui.online;

import android.widget.ImageView;
import android.widget.TextView;

final class HistoryViewHolder {
	TextView medicalNameView;
	TextView addTimeView;
	TextView questionView;
	TextView replyTimeView;
	TextView replyView;
	ImageView replyIcon;
}
