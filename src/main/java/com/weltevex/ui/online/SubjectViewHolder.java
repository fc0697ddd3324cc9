package com.weltevex.ui.online;

import android.widget.TextView;

/**
 * Caches the single name view of one subject row.
 */
final class SubjectViewHolder {

    TextView nameView;
}
