/*
 * Caches a department row's title view so recycled rows skip findViewById.
 */
package com.weltevex.ui.register;

import android.widget.TextView;

final class ExpertSubjectViewHolder {
  TextView nameView;
}
