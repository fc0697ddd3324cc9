/*
 * Focus handler for ValidEditText. Gaining focus moves the cursor to the end. Losing focus with
 * non-empty text checks phone input against the full pattern and shows errorMessage if the shared
 * valid flag is false.
 */
package com.weltevex.widgets;

import android.view.View;
import android.widget.Toast;

final class ValidFocusListener implements View.OnFocusChangeListener {

    final ValidEditText editText;

    ValidFocusListener(ValidEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setSelection(editText.getText().toString().length());
        } else {
            if (editText.getText().toString().length() > 0) {
                // The watcher lets phone input through while the user types, so the full-number
                // check happens here and in validate.
                if ("phone".equals(editText.validType)) {
                    editText.valid = editText.getText().toString().matches("^((13[0-9])|(15[^4,\\D])|(18[0-9])|(14[0-9]))\\d{8}$");
                }
                if (!editText.valid) {
                    Toast.makeText(editText.context, editText.errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
