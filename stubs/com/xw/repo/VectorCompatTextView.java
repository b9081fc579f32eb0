// Small working replacement for VectorCompatTextView (com.xw.repo:vectorcompattextview, not
// served): a checkable TextView; its compound drawables and text colour follow the checked state
// (state_checked selectors), which is all the app's layouts ask of it.
package com.xw.repo;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

public class VectorCompatTextView extends AppCompatCheckedTextView {

    public VectorCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
