/*
 * Shows the saved search history as a list of rows and lets the user search, reopen, delete or
 * clear entries. Database work runs inside NetworkTasks.fetchOnIo completions. loadHistory reads
 * the rows, drops repeated contents and hands the list to showHistory on the main thread. search
 * saves a term through SaveHistoryTask, and deleteHistory rewrites the table without one content
 * and then reloads. clearHistory empties both the table and the view. Each row gets a
 * DeleteItemListener and a SearchItemListener that call back into this activity through the static
 * ...Of helpers.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ViewIds;
import app.databinding.SearchBarBinding;
import app.db.dao.SearchHistoryDao;
import app.rx.NetworkTasks;
import app.ui.base.BaseNormalActivity;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;
import com.xw.repo.XEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchHistoryActivity extends BaseNormalActivity<SearchBarBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The toolbar has to be installed first, or getSupportActionBar() has no action bar to enable the up arrow
        // on.
        setSupportActionBar(((SearchBarBinding) this.binding).toolbar);
        // The up arrow is enabled only when an action bar exists; the up press itself is handled
        // in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                Intrinsics.throwNpe();
            }
        }
        this.hideLoading();
        ((SearchBarBinding) this.binding).inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only editor action id 3 starts a search. Any other action returns false, so the
                // default editor handling still applies.
                if (actionId == 3) {
                    // search() saves the term only when it is non-empty. The navigation below runs
                    // either way and passes the current text to SearchActivity.
                    SearchHistoryActivity.this.search();
                    Class target = SearchActivity.class;
                    SearchHistoryActivity activity = SearchHistoryActivity.this;
                    Object[] args = new Object[]{((SearchBarBinding) SearchHistoryActivity.this.binding).inputEditText.getTextEx()};
                    SearchHistoryActivity.startActivityWith(activity, target, args);
                    return true;
                } else {
                    return false;
                }
            }
        });
        ((SearchBarBinding) this.binding).backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back button empties the whole history here rather than leaving the screen.
                SearchHistoryActivity.this.clearHistory();
            }
        });
        this.loadHistory();
    }

    public final void search() {
        XEditText inputView = ((SearchBarBinding) this.binding).inputEditText;
        Intrinsics.checkExpressionValueIsNotNull(inputView, "mBinding.inputEt");
        String text = inputView.getTextEx();
        Intrinsics.checkExpressionValueIsNotNull((Object) text, "mBinding.inputEt.textEx");
        boolean empty = false;
        // Empty text skips both hiding the keyboard and saving, so no blank entry is written to
        // the history.
        if (text.length() == 0) {
            empty = true;
        }

        if (!empty) {
            CommonUtils.hideKeyboard(this);
            // The save runs as a fetchOnIo completion. The on-screen list is not refreshed here.
            NetworkTasks.fetchOnIo(new SaveHistoryTask(text));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Item id 16908332 triggers onBackPressed. Every item, including that one, still goes to
        // the superclass handler, and its return value is passed through.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads all rows inside a fetchOnIo completion and keeps the first row for each content, in
     * order. It then switches to the main thread before calling showHistory, because views may
     * only be touched there.
     */
    public final void loadHistory() {
        NetworkTasks.fetchOnIo(new NetworkTasks.Completion() {
            @Override
            public final void onDone() {
                App app = App.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
                SearchHistoryDao dao = app.getDatabase().searchHistoryDao();
                // distinct keeps the first occurrence, so stored rows [a, b, a] are shown as [a,
                // b].
                Observable.fromIterable(dao.loadAll()).distinct(ContentMapper.INSTANCE).collect(EmptyListFactory.INSTANCE, EntityAdder.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver(new Consumer<List<? extends SearchHistoryEntity>>() {
                    @Override
                    public final void accept(List<? extends SearchHistoryEntity> it) {
                        SearchHistoryActivity activity = SearchHistoryActivity.this;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        SearchHistoryActivity.showHistoryOf(activity, it);
                    }
                }, null));
            }
        });
    }

    /**
     * Rebuilds the row container from scratch; removing the old rows first stops repeated loads
     * from stacking duplicate rows. Each row shows its content and gets delete and search
     * listeners bound to that entity. An empty list leaves the container empty.
     */
    public final void showHistory(List<? extends SearchHistoryEntity> it) {
        ((SearchBarBinding) this.binding).inputLayout.removeAllViews();
        Iterator<? extends SearchHistoryEntity> iterator = it.iterator();

        while (iterator.hasNext()) {
            SearchHistoryEntity item = iterator.next();
            LayoutInflater inflater = this.getLayoutInflater();
            int layoutId = R.layout.item_search_historys;
            // Inflating with attachToRoot false applies the container's layout params while the
            // row is added explicitly further down.
            View itemView = inflater.inflate(layoutId, ((SearchBarBinding) this.binding).inputLayout, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView contentView = (TextView) itemView.findViewById(ViewIds.history_content);
            Intrinsics.checkExpressionValueIsNotNull(contentView, "itemView.history_content");
            contentView.setText(item.getContent());
            ((ImageView) itemView.findViewById(ViewIds.del_single_item)).setOnClickListener(new DeleteItemListener(item, this));
            ((ConstraintLayout) itemView.findViewById(ViewIds.item_lay)).setOnClickListener(new SearchItemListener(item, this));
            ((SearchBarBinding) this.binding).inputLayout.addView(itemView);
        }

    }

    /**
     * Deletes every stored row in the background, then clears the rows on screen.
     */
    public final void clearHistory() {
        NetworkTasks.fetchOnIo(new NetworkTasks.Completion() {
            @Override
            public final void onDone() {
                App app = App.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
                app.getDatabase().searchHistoryDao().clear();
                // The rows are views, so they are removed on the main thread.
                SearchHistoryActivity.this.runOnUiThread(() -> ((SearchBarBinding) SearchHistoryActivity.this.binding).inputLayout.removeAllViews());
            }
        });
    }

    /**
     * Removes every entry whose content equals the given string. It loads all rows, keeps the
     * others, clears the table and inserts the survivors. It then calls loadHistory, which
     * schedules another background read and redraws the list. For rows [a, b, a] and content "a",
     * the table ends up as [b].
     */
    public final void deleteHistory(final String content) {
        NetworkTasks.fetchOnIo(new NetworkTasks.Completion() {
            @Override
            public final void onDone() {
                App app = App.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
                SearchHistoryDao dao = app.getDatabase().searchHistoryDao();
                Iterable all = dao.loadAll();
                Intrinsics.checkExpressionValueIsNotNull(all, "list");
                ArrayList list = new ArrayList<>();
                // Keep every entry whose content differs from the one being deleted
                for (Object element : all) {
                    SearchHistoryEntity it = (SearchHistoryEntity) element;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    if (!Intrinsics.areEqual((Object) it.getContent(), (Object) content)) {
                        list.add(element);
                    }
                }
                // Clearing must come before inserting, or the kept rows would be deleted along
                // with the rest.
                dao.clear();
                dao.insert(list);
                SearchHistoryActivity.loadHistoryOf(SearchHistoryActivity.this);
            }
        });
    }

    /**
     * These static helpers let the listener classes and anonymous classes reach this activity's
     * binding and methods.
     */
    public static final SearchBarBinding getBinding(SearchHistoryActivity activity) {
        return (SearchBarBinding) activity.binding;
    }

    public static final void searchOf(SearchHistoryActivity activity) {
        activity.search();
    }

    public static final void showHistoryOf(SearchHistoryActivity activity, List list) {
        activity.showHistory(list);
    }

    public static final void loadHistoryOf(SearchHistoryActivity activity) {
        activity.loadHistory();
    }

    public static final void clearHistoryOf(SearchHistoryActivity activity) {
        activity.clearHistory();
    }

    public static final void deleteHistoryOf(SearchHistoryActivity activity, String content) {
        activity.deleteHistory(content);
    }

    /**
     * Hands the target activity class and the extra arguments to the base class's navigate.
     */
    public static final void startActivityWith(SearchHistoryActivity activity, Class target, Object... args) {
        activity.navigate(target, args);
    }
}
