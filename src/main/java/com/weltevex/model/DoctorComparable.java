/*
 * Orders Doctor entries by Date followed by BeginTime, parsed as yyyyMMddHHmmss. On the same Date,
 * BeginTime "083000" against "140000" yields a negative result, putting the earlier slot first.
 */
package com.weltevex.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

public class DoctorComparable implements Comparator<Doctor> {

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss",
			Locale.CHINA);

	@Override
	public int compare(Doctor lhs, Doctor rhs) {
		int ret = 0;
		try {
			String ld = lhs.getDate().trim();
			String lt = lhs.getBeginTime().trim();
			String rd = rhs.getDate().trim();
			String rt = rhs.getBeginTime().trim();
			String ll = ld + lt;
			String rl = rd + rt;

			java.util.Date ldt = sdf.parse(ll);
			java.util.Date rdt = sdf.parse(rl);
			ret = ldt.compareTo(rdt);

		} catch (ParseException e) {
			// On a parse failure the trace is printed and 0 is returned, ranking the pair as
			// equal.
			e.printStackTrace();
		}
		return ret;
	}

}
