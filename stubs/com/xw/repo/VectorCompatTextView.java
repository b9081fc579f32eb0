// Small working replacement for VectorCompatTextView (com.xw.repo:vectorcompattextview, not
// served): a checkable TextView whose compound drawables (vectors too) come from
// drawable*Compat and are tinted with drawableCompatColor, or with the text colour when
// tintDrawableInTextColor is set; the tint follows the checked and pressed state.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

public class VectorCompatTextView extends AppCompatCheckedTextView {

    public VectorCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkedTextViewStyle);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VectorCompatTextView, defStyleAttr, 0);
        int[] slots = {R.styleable.VectorCompatTextView_drawableLeftCompat, R.styleable.VectorCompatTextView_drawableTopCompat,
                R.styleable.VectorCompatTextView_drawableRightCompat, R.styleable.VectorCompatTextView_drawableBottomCompat};
        Drawable[] drawables = getCompoundDrawables();
        ColorStateList tint = a.getBoolean(R.styleable.VectorCompatTextView_tintDrawableInTextColor, false)
                ? getTextColors() : a.getColorStateList(R.styleable.VectorCompatTextView_drawableCompatColor);
        for (int i = 0; i < 4; i++) {
            int id = a.getResourceId(slots[i], 0);
            if (id != 0) {
                drawables[i] = AppCompatResources.getDrawable(context, id);
            }
            if (drawables[i] != null && tint != null) {
                drawables[i] = DrawableCompat.wrap(drawables[i].mutate());
                DrawableCompat.setTintList(drawables[i], tint);
            }
        }
        a.recycle();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
