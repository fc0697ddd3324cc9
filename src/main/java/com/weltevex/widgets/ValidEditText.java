/*
 * An EditText that checks its input against a type named in XML attributes. readAttributes stores
 * the type and two messages, then attaches ValidTextWatcher, which checks each edit and reverts
 * rejected ones, and ValidFocusListener, which checks on focus loss. Both write the shared valid
 * flag, which validate reads for a final check.
 */
package com.weltevex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import com.weltevex.R;

public class ValidEditText extends EditText {
    Context context;
    /**
     * Text from before the latest edit, written by the watcher and used to roll back a rejected
     * edit.
     */
    String previousText;
    String validType;
    String errorMessage;
    /**
     * Shared with the watcher and the focus listener. It starts true and holds the result of the
     * last check.
     */
    boolean valid = true;
    private String emptyMessage;

    /**
     * Without attributes, no watcher or focus listener is attached and validType stays null.
     */
    public ValidEditText(Context context) {
        super(context);
        this.context = context;
    }

    public ValidEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public ValidEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ValidEditText);
        // 0: 验证类型, 1: 错误提示, 2: 为空提示
        validType = typedArray.getString(0);
        errorMessage = typedArray.getString(1);
        emptyMessage = typedArray.getString(2);
        addTextChangedListener(new ValidTextWatcher(this));
        setOnFocusChangeListener(new ValidFocusListener(this));
    }

    /**
     * Empty text shows emptyMessage and returns false. Otherwise phone input is checked again
     * here, and other types return the flag left by the last watcher check.
     */
    public final boolean validate() {
        if (getText().toString().length() > 0) {
            if ("phone".equals(validType)) {
                valid = getText().toString().matches("^((13[0-9])|(15[^4,\\D])|(18[0-9])|(14[0-9]))\\d{8}$");
            }
            if (!valid) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show();
            return false;
        }
        return valid;
    }

}
