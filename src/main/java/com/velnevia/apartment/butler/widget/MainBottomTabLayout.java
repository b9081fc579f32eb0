/*
 * A bottom bar of four checkable tabs plus an unread mark. A click maps the view id to an index
 * from 0 to 3 and calls selectTab, which checks that tab, records selectedTab and tells the
 * listener; updateTabs does only the visual part and is used on restore, so restoring sends no
 * notification. The selected index survives recreation by wrapping the parent's saved state in a
 * Bundle.
 */
package com.velnevia.apartment.butler.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.VectorCompatTextView;

public class MainBottomTabLayout extends FrameLayout implements View.OnClickListener {

    public VectorCompatTextView tab1;
    public VectorCompatTextView tab2;
    public VectorCompatTextView tab3;
    public VectorCompatTextView tab4;
    public View noticeMark;

    /**
     * Starts at 0, but no tab is checked until updateTabs or selectTab runs.
     */
    public int selectedTab;

    public OnTabSwitchListener switchListener;

    public MainBottomTabLayout(Context context) {
        this(context, null);
    }

    public MainBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_tab_layout, this, true);
        tab1 = findViewById(R.id.main_tab_1);
        tab2 = findViewById(R.id.main_tab_2);
        tab3 = findViewById(R.id.main_tab_3);
        tab4 = findViewById(R.id.main_tab_4);
        noticeMark = findViewById(R.id.notice_unread_mark);

        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);

        selectedTab = 0;
    }

    public final void selectTab(int index) {
        updateTabs(index);

        if (switchListener != null) {
            switchListener.onTabSelected(index);
        }
    }

    /**
     * An index outside 0 to 3 unchecks every tab and is still stored.
     */
    public void updateTabs(int index) {
        tab1.setChecked(index == 0);
        tab2.setChecked(index == 1);
        tab3.setChecked(index == 2);
        tab4.setChecked(index == 3);

        selectedTab = index;
    }

    /**
     * Clicking the tab already selected still notifies the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_1:
                selectTab(0);
                break;
            case R.id.main_tab_2:
                selectTab(1);
                break;
            case R.id.main_tab_3:
                selectTab(2);
                break;
            case R.id.main_tab_4:
                selectTab(3);
                break;
        }
    }

    public void setNoticeVisible(boolean visible) {
        // INVISIBLE keeps the mark's space, so the tabs do not shift.
        noticeMark.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle from onSaveInstanceState carries the index; any other state goes straight
        // to the parent.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            int index = bundle.getInt("selected_tab_index", 0);

            Parcelable parcelable = bundle.getParcelable("save_instance");
            // The parent must get back its own saved state, not the wrapper Bundle.
            super.onRestoreInstanceState(parcelable);

            updateTabs(index);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        Parcelable parcelable = super.onSaveInstanceState();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("save_instance", parcelable);
        bundle.putInt("selected_tab_index", selectedTab);
        return bundle;
    }

    public void setOnTabSwitchListener(OnTabSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface OnTabSwitchListener {
        void onTabSelected(int position);
    }

}
