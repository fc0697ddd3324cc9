/*
 * Hands the settings dialog's age and sex choice to the dialog's listener when confirm is clicked.
 */
package com.weltevex.ui.yourself;

import android.view.View;
import android.widget.RadioButton;

import com.weltevex.widgets.ValidEditText;

final class SettingsConfirmListener implements View.OnClickListener {
    private final RadioButton maleButton;
    final YourSelfSettingsDialogFragment dialogFragment;
    private final ValidEditText ageInput;

    SettingsConfirmListener(YourSelfSettingsDialogFragment dialog, ValidEditText ageInput, RadioButton maleButton) {
        dialogFragment = dialog;
        this.ageInput = ageInput;
        this.maleButton = maleButton;
    }

    @Override
    public final void onClick(View view) {
        // The dialog stays open if the age fails validation or no listener is set; parsing runs
        // only after validation, and the male button's checked state gives the sex flag.
        if(ageInput.validate() && dialogFragment.listener != null) {
            dialogFragment.listener.onConfirm(Integer.parseInt(ageInput.getText().toString()), maleButton.isChecked());
            dialogFragment.dismiss();
        }
    }
}
