// Small working replacement for XEditText (com.xw.repo:xedittext, not served): an EditText with a
// clear button at its end while it has focus and text, and optional grouping of the input by a
// separator (x_separator) in groups (x_pattern, e.g. "3,4,4"); getTextEx gives the text without
// the separators.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XEditText extends AppCompatEditText {
    private final String separator;
    private final int[] pattern;
    private final boolean disableClear;
    private final Drawable clearDrawable;
    private OnClearListener onClearListener;
    private boolean formatting;

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XEditText, defStyleAttr, 0);
        String sep = a.getString(R.styleable.XEditText_x_separator);
        separator = sep == null ? "" : sep;
        String groups = a.getString(R.styleable.XEditText_x_pattern);
        disableClear = a.getBoolean(R.styleable.XEditText_x_disableClear, false);
        a.recycle();
        if (groups == null || groups.trim().isEmpty()) {
            pattern = new int[0];
        } else {
            String[] parts = groups.split(",");
            pattern = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                pattern[i] = Integer.parseInt(parts[i].trim());
            }
        }
        clearDrawable = AppCompatResources.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting && !separator.isEmpty() && pattern.length > 0) {
                    String formatted = format(s.toString().replace(separator, ""));
                    if (!formatted.equals(s.toString())) {
                        formatting = true;
                        setText(formatted);
                        setSelection(formatted.length());
                        formatting = false;
                    }
                }
                updateClearButton();
            }
        });
    }

    private String format(String raw) {
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < pattern.length && pos < raw.length(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            int end = Math.min(raw.length(), pos + pattern[i]);
            out.append(raw, pos, end);
            pos = end;
        }
        return out.toString();
    }

    private void updateClearButton() {
        boolean show = !disableClear && hasFocus() && isEnabled() && length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (clearDrawable != null) {
            updateClearButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == clearDrawable
                && clearDrawable != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            if (onClearListener != null) {
                onClearListener.onClear();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The text without separators. */
    public String getTextEx() {
        String text = getText() == null ? "" : getText().toString();
        return separator.isEmpty() ? text : text.replace(separator, "");
    }

    /** Sets the text, grouped by the pattern when a separator is set. */
    public void setTextEx(CharSequence text) {
        setText(TextUtils.isEmpty(text) ? "" : text);
        setSelection(length());
    }

    public void setOnClearListener(OnClearListener listener) {
        this.onClearListener = listener;
    }

    public interface OnClearListener {
        void onClear();
    }
}
