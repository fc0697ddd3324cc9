package com.weltevex.ui.yourself;

import android.view.View;
import android.widget.RadioButton;

import com.weltevex.widgets.ValidEditText;

final class SettingsConfirmListener implements View.OnClickListener {
    private final RadioButton checkBox;
    final YourSelfSettingsDialogFragment dialogFragment;
    private final ValidEditText valueInput;

    SettingsConfirmListener(YourSelfSettingsDialogFragment yourselfsettingsdialogfragment, ValidEditText validedittext, RadioButton radiobutton) {
        dialogFragment = yourselfsettingsdialogfragment;
        valueInput = validedittext;
        checkBox = radiobutton;
    }

    @Override
    public final void onClick(View view) {
        // The dialog stays open when validation fails or no listener is set.
        if(valueInput.validate() && dialogFragment.listener != null) {
            // parseInt throws on non-integer text, so validate() must accept only integers.
            dialogFragment.listener.onConfirm(Integer.parseInt(valueInput.getText().toString()), checkBox.isChecked());
            dialogFragment.dismiss();
        }
    }
}
