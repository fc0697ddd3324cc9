/*
 * Caches the title view of one subject row for reuse.
 */
package com.weltevex.ui.yourself;

import android.widget.TextView;

final class SubjectItemHolder {
    TextView textView;
}
