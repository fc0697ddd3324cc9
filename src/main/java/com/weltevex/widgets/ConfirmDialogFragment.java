/*
 * A cancelable, title-less DialogFragment that asks the user to confirm, showing a message and a
 * caller-labelled OK button. newInstance puts both strings into the arguments bundle, and
 * onCreateView reads them back. OK is wired to ConfirmOkListener, which notifies
 * ConfirmDialogListener and then dismisses; cancel is wired to ConfirmCancelListener, which only
 * dismisses.
 */
package com.weltevex.widgets;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.weltevex.R;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Not kept in the arguments, so after the system recreates the fragment this stays null until
     * setListener is called again. While it is null, OK does nothing.
     */
    ConfirmDialogListener listener;

    public static ConfirmDialogFragment newInstance(String message, String okLabel) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("oklabel", okLabel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 设置可以取消，点击对话框外面也是可以取消的。
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_dialog, container, false);
        ((TextView) view.findViewById(R.id.txt_dialog_message)).setText(getArguments().getString("message"));
        Button okButton = (Button) view.findViewById(R.id.txt_dialog_ok);
        // The OK text comes from the caller, so the same dialog can read Delete, Save and so on.
        okButton.setText(getArguments().getString("oklabel"));
        okButton.setOnClickListener(new ConfirmOkListener(this)); //确定
        view.findViewById(R.id.txt_dialog_cancel).setOnClickListener(new ConfirmCancelListener(this)); //取消
        return view;
    }

}
