/*
 * Closes the settings dialog fragment when its cancel button is clicked, passing nothing to the
 * fragment's listener.
 */
package com.weltevex.ui.yourself;

import android.view.View;

final class SettingsCancelListener implements View.OnClickListener {
    final YourSelfSettingsDialogFragment dialogFragment;

    SettingsCancelListener(YourSelfSettingsDialogFragment dialog) {
        dialogFragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialogFragment.dismiss();
    }
}
