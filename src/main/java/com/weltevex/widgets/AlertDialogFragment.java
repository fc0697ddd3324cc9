/*
 * A cancelable, title-less DialogFragment that shows one message and a single button. newInstance
 * stores the message in the arguments bundle, and onCreateView reads it back into the layout. The
 * button is wired to AlertOkListener, which calls the registered AlertDialogListener and then
 * dismisses the dialog.
 */
package com.weltevex.widgets;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltevex.R;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Not stored in the arguments, so a fragment recreated by the system holds null here until
     * setListener runs again. While it is null, the button tap does nothing.
     */
    AlertDialogListener listener;

    public static AlertDialogFragment newInstance(String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setListener(AlertDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 设置可以取消，点击对话框外面也是可以取消的。
        // setStyle has to run before the dialog is built, which is why it is in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alert_dialog, container, false);
        ((TextView) view.findViewById(R.id.txt_dialog_message)).setText(getArguments().getString("message"));
        view.findViewById(R.id.txt_dialog_cancel).setOnClickListener(new AlertOkListener(this));
        return view;
    }

}
