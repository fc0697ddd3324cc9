/*
 * Checks every edit of a ValidEditText. beforeTextChanged saves the old text, and afterTextChanged
 * matches the new text against the pattern chosen by validType. On a mismatch it restores the
 * saved text, moves the cursor to the end and shows errorMessage.
 */
package com.weltevex.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class ValidTextWatcher implements TextWatcher {

    final ValidEditText editText;

    ValidTextWatcher(ValidEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The type none turns checking off. Empty text is also skipped and leaves valid unchanged.
        if ("none".equals(editText.validType)) {
            return;
        }
        final String newText = s.toString();
        if (newText.length() > 0) {
            if ("zifu".equals(editText.validType)) {
                editText.valid = newText.matches("|(^\\w+$)");
            } else if ("url".equals(editText.validType)) {
                editText.valid = newText.matches("|(^[A-Za-z0-9_.]+$)");
            } else if ("port".equals(editText.validType)) {
                // Accepts 1 to 65535 with no leading zero: 8080 passes, while 70000 and 0 fail.
                editText.valid = newText.matches("|(^[1-9]\\d{0,3}$)|(^[1-5]\\d{4}$)|(^6[0-4]\\d{3}$)|(^65[0-4]\\d{2}$)|(^655[0-2]\\d$)|(^6553[0-5]$)");
            } else if ("timeout".equals(editText.validType)) {
                // Accepts 1 to 30: 25 passes, while 31 and 0 fail.
                editText.valid = newText.matches("|([1-3][0])|[1-2]?[1-9]");
            } else if (("phone").equals(editText.validType)) {
                // Partial numbers must pass while typing; the full pattern is applied on focus
                // loss and in validate.
                editText.valid = true;
            } else if ("age".equals(editText.validType)) {
                // Accepts 1 to 120: 120 passes, while 121 and 0 fail.
                editText.valid = newText.matches("|(^(?:[1-9][0-9]?|1[01][0-9]|120)$)");
            } else {
                // Any other validType string is used directly as the regular expression.
                editText.valid = newText.matches(editText.validType);
            }
            String message = "输入验证" + editText.valid;
            if (!editText.valid) {
                // setText re-enters this watcher, so the restored text goes through the same
                // check.
                editText.setText(editText.previousText);
                editText.setSelection(editText.getText().toString().length());
                Toast.makeText(editText.context, editText.errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before each change, giving afterTextChanged the text to roll back to.
        editText.previousText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
