/*
 * Links the rating screen's progress dialog to the network layer: cancelling the dialog cancels
 * the HTTP requests HttpHelper holds for that MedicalFractionUI.
 */
package com.weltevex.ui.medical;

import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogListener;

final class MedicalFractionCancelListener implements ProgressDialogListener {
	final MedicalFractionUI fractionUI;

	MedicalFractionCancelListener(MedicalFractionUI fractionUI) {
		this.fractionUI = fractionUI;
	}

	@Override
	public final void onCancelled() {
		HttpHelper.cancelRequests(this.fractionUI);
	}
}
