/*
 * Shows an untitled dialog for age and sex. OK goes to SettingsConfirmListener with the age field
 * and the male radio button, and Cancel goes to SettingsCancelListener; both get this fragment.
 * YourSelfUI sets the listener with setListener before showing it.
 */
package com.weltevex.ui.yourself;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.weltevex.R;
import com.weltevex.widgets.ValidEditText;

/**
 * 年龄和性别设置对话框.
 */
public class YourSelfSettingsDialogFragment extends DialogFragment {

    /**
     * Kept only in this field, not in the fragment's arguments or saved state.
     */
    YourSelfSettingsDialogListener listener;

    final void setListener(YourSelfSettingsDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar, and the AppCompat light dialog theme styles the
        // rest.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customdialog_youseft_settings, container, false);
        // The confirm listener gets the age field and only the male button, so an unchecked male
        // button reads as female.
        view.findViewById(R.id.dialog_btn_ok).setOnClickListener(new SettingsConfirmListener(this,
                (ValidEditText) view.findViewById(R.id.edt_age), (RadioButton) view.findViewById(R.id.rbtn_man)));
        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new SettingsCancelListener(this));
        return view;
    }

}
