/*
 * Caches the name TextView of one subject row so reused rows skip findViewById.
 */
package com.weltevex.ui.hospitalchild;

import android.widget.TextView;

final class HospitalSubjectViewHolder {
	TextView subjectName;
}
