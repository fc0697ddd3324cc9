/*
 * Links the subject rating screen's progress dialog to the network layer: cancelling the dialog
 * cancels HttpHelper's requests for that SubjectFractionUI.
 */
package com.weltevex.ui.medical;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class SubjectFractionCancelListener implements ProgressDialogListener {
	final SubjectFractionUI fractionUI;

	SubjectFractionCancelListener(SubjectFractionUI fractionUI) {
		this.fractionUI = fractionUI;
	}

	@Override
	public final void onCancelled() {
		HttpHelper.cancelRequests(this.fractionUI);
	}
}
