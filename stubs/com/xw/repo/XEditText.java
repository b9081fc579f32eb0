// Small working replacement for XEditText (com.xw.repo:xedittext, not served): an EditText with a
// clear button at its end while it has focus and text; a tap on it empties the field and tells the
// clear listener. The app's layouts set no separator, so getTextEx/setTextEx are the plain text.
package com.xw.repo;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XEditText extends AppCompatEditText {
    private final Drawable clearDrawable;
    private OnClearListener onClearListener;

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The clear icon here is the platform's close icon, sized 1.2 times the text size, and no
        // XEditText attribute is read from the layout. The library lets the layout choose the
        // clear drawable.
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
                updateClearButton();
            }
        });
    }

    private void updateClearButton() {
        boolean show = hasFocus() && isEnabled() && length() > 0;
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
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            if (onClearListener != null) {
                onClearListener.onClear();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public String getTextEx() {
        return getText() == null ? "" : getText().toString();
    }

    public void setTextEx(CharSequence text) {
        setText(text == null ? "" : text);
        setSelection(length());
    }

    public void setOnClearListener(OnClearListener listener) {
        this.onClearListener = listener;
    }

    public interface OnClearListener {
        void onClear();
    }
}
