/*
 * Holds an expert row's title view so a recycled row does not need to look it up again.
 */
package com.weltevex.ui.register;

import android.widget.TextView;

final class ExpertListViewHolder {
  TextView nameView;
}
