/*
 * Shows a plain Dialog with up to three text buttons and sends each tap to a hook that does
 * nothing unless overridden. The constructor records whether the middle button is shown and keeps
 * an inflater. onCreate inflates the fixed layout, applies that flag and registers the dialog
 * itself as the click listener for all three buttons. onClick then maps each view id to
 * onFirstClick, onSecondClick or onThirdClick.
 */
package com.weltevex.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weltevex.R;

public class ActionDialog extends Dialog implements View.OnClickListener {
    /**
     * Read only in onCreate, so changing it after the dialog has been created does not change the
     * visible button.
     */
    boolean showSecondButton = false;
    private LayoutInflater inflater;
    private TextView secondButton;
    private TextView firstButton;
    private TextView thirdButton;

    public ActionDialog(final Context pContext, boolean pShowSecondButton) {
        super(pContext);
        showSecondButton = pShowSecondButton;
        inflater = LayoutInflater.from(pContext);
    }

    /**
     * Empty here, like the other two hooks; a subclass overrides them to act on the taps. None of
     * them dismisses the dialog.
     */
    public void onFirstClick() {

    }

    public void onSecondClick() {

    }

    public void onThirdClick() {
    }

    @Override
    public void onClick(View v) {
        // Ids map to hooks in layout order: buttonUpload goes to the first hook, buttonRename to
        // the second and buttonDelete to the third. Any other id is ignored.
        switch (v.getId()) {
            case R.id.buttonUpload:
                onFirstClick();
                break;
            case R.id.buttonRename:
                onSecondClick();
                break;
            case R.id.buttonDelete:
                onThirdClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflater.inflate(R.layout.fragment_actions, null));
        firstButton = (TextView) findViewById(R.id.buttonUpload);
        secondButton = (TextView) findViewById(R.id.buttonRename);
        // GONE removes the button from the layout entirely rather than leaving a blank gap. It
        // keeps its listener but cannot be tapped.
        if (showSecondButton) {
            secondButton.setVisibility(View.VISIBLE);
        } else {
            secondButton.setVisibility(View.GONE);
        }
        thirdButton = (TextView) findViewById(R.id.buttonDelete);
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
    }

}
