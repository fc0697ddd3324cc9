package com.weltevex.ui.yourself;

import android.widget.TextView;

/**
 * Holds the cached text view of one symptom row.
 */
final class SymptomItemHolder {
    TextView textView;
}
