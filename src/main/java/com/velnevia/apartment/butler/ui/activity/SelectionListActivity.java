/*
 * Lets the user pick one or many strings from a list passed in through the intent, and returns the
 * choice to the caller. initView reads the mode, title and options from the extras and fills a
 * SelectionAdapter with SelectionBeans. The options menu's button then joins the checked texts
 * with commas, returns them as the result and finishes. The adapter field is shared by both steps;
 * adapterOf throws if it is read before initView has set it.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.ui.adapter.SelectionAdapter;
import app.ui.adapter2.BaseLoadMoreAdapter;
import app.ui.base.BaseToolbarListActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.SelectionBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SelectionListActivity extends BaseToolbarListActivity {


    public SelectionAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        SwipeRefreshLayout refreshLayout = this.toolbarBinding.refreshLayout;
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "mBinding.baseSwipeRefreshLayout");
        int index = 0;
        // Pull-to-refresh is turned off, since the whole list comes from the intent and there is
        // nothing to reload.
        refreshLayout.setEnabled(false);
        // Extras: "param_1" is the multi-choice flag (false when absent), "param_2" is the title
        // and "obj_1" holds the option texts. A missing or empty list leaves the adapter with no
        // items.
        boolean multiMode = this.getIntent().getBooleanExtra("param_1", false);
        String defaultValues = this.getIntent().getStringExtra("param_2");
        ArrayList<String> dataList = this.getIntent().getStringArrayListExtra("obj_1");
        this.setTitle(defaultValues);
        this.adapter = new SelectionAdapter(multiMode);
        RecyclerView recyclerView = this.getRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        SelectionAdapter selectionAdapter = this.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerView.setAdapter(selectionAdapter);
        boolean empty = false;
        if (dataList != null && !dataList.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        if (!empty) {
            List dataImpl = new ArrayList<>();
            // index tracks each element's position so the first one can be preselected. The
            // negative check catches int overflow past Integer.MAX_VALUE.
            for (Object element : dataList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String it = (String) element;
                SelectionBean v = new SelectionBean(it);
                // In single-choice mode the first entry starts out selected
                if (index == 0 && !multiMode) {
                    v.setChecked(true);
                }

                dataImpl.add(v);
                index = nextIndex;
            }

            BaseLoadMoreAdapter loadMoreAdapter = this.adapter;
            if (loadMoreAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // The items are set once, in the order the intent supplied them.
            loadMoreAdapter.setItems(dataImpl);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        int menuId = R.menu.menu_generic;
        inflater.inflate(menuId, menu);
        // The generic menu item carries an action view with a button. If that view is missing, no
        // button is labelled or wired, but the menu still shows.
        MenuItem item = menu.findItem(R.id.action_generic);
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        View actionView = item.getActionView();
        MaterialButton button = null;
        if (actionView != null) {
            MaterialButton optionButton = (MaterialButton) actionView.findViewById(R.id.option_btn);
            button = optionButton;
        }
        MaterialButton btn = button;
        if (button != null) {
            button.setText("确定");
        }

        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Checked state is read from the adapter's items at the moment the button is
                    // clicked.
                    Iterable items = SelectionListActivity.adapterOf(SelectionListActivity.this).getItems();
                    String content = "";

                    if (items != null) {
                        for (SelectionBean s : (Iterable<SelectionBean>) items) {
                            if (s.isChecked()) {
                                // Each checked text gets a trailing comma. For example, checking
                                // "A" and "B" builds "A,B," before removeSuffix is applied.
                                content = content + s.getText() + ",";
                            }
                        }
                    }

                    boolean hasContent = false;
                    // Only a non-empty joined string produces a result. With nothing checked, the
                    // activity finishes without calling setResult, so the caller gets the default
                    // result and no extra. A checked empty text still counts: "," is non-empty and
                    // becomes "".
                    if ((content.length() > 0)) {
                        hasContent = true;
                    }

                    if (hasContent) {
                        Intent intent = new Intent();
                        // The joined text goes back under "param_1", the same key that carries the
                        // incoming mode flag.
                        intent.putExtra("param_1", StringsKt.removeSuffix(content, ","));
                        SelectionListActivity.this.setResult(RESULT_OK, intent);
                    }

                    SelectionListActivity.this.finish();
                }
            });
        }

        return true;
    }

    /**
     * Static accessor used by the button listener. It throws UninitializedPropertyAccessException
     * if initView has not set the adapter yet.
     */
    public static final SelectionAdapter adapterOf(SelectionListActivity activity) {
        SelectionAdapter selectionAdapter = activity.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return selectionAdapter;
    }
}
