/*
 * Caches the name and address views of one hospital row, kept in the row's tag.
 */
package com.weltevex.ui.hospitalchild;

import android.widget.TextView;

final class HospitalViewHolder {
	TextView nameView;
	TextView addressView;
}
