/*
 * A cancelable, title-less DialogFragment that shows a progress message and a cancel button.
 * newInstance stores a string resource id, and onCreateView resolves it into the message view.
 * Tapping the button (via ProgressCancelListener), pressing back or tapping outside all end in
 * onCancel, which notifies ProgressDialogListener.
 */
package com.weltevex.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltevex.R;

public class ProgressDialogFragment extends DialogFragment {

    ProgressDialogListener listener;

    /**
     * The title is a string resource id, not text; it is resolved with getString when the view is
     * built.
     */
    public static ProgressDialogFragment newInstance(int title) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setListener(ProgressDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Skipped when no listener is set. A plain dismiss does not cancel the dialog and so does not
     * reach this method.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);// 设置可以取消，点击对话框外面也是可以取消的。
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_dialog, container, false);
        // 标题文字
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getString(getArguments().getInt("title")));
        // Because the listener cancels rather than dismisses, this button reports onCancelled the
        // same way back and an outside tap do.
        view.findViewById(R.id.txt_dialog_cancel).setOnClickListener(new ProgressCancelListener(this));
        return view;
    }

}
