/*
 * Caches the text and check box views of one question row.
 */
package com.weltevex.ui.yourself;

import android.widget.CheckBox;
import android.widget.TextView;

final class QuestionItemHolder {
    CheckBox checkBox;
    TextView textView;
}
