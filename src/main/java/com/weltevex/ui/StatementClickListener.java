/*
 * Click handler on the SMS-code step that opens StatementUI with startActivity, not for a result,
 * so nothing returns to the registration flow.
 */
package com.weltevex.ui;

import android.content.Intent;
import android.view.View;

import com.weltevex.ui.more.StatementUI;

final class StatementClickListener implements View.OnClickListener {
    final RegistSmscodeUI activity;

    StatementClickListener(RegistSmscodeUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent statementIntent = new Intent(activity, StatementUI.class);
        activity.startActivity(statementIntent);
    }
}
