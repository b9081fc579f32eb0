/*
 * Declares the abstract binding for a search screen with a history list. It keeps the search input
 * and the history chip group as final fields, plus a mutable text handler variable. Subclasses
 * pass all seven views through the constructor and implement setHandler.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.chip.ChipGroup;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

public abstract class SearchHistoryBaseBinding extends ViewDataBinding {
    public final EditText inputEt;
    public final ChipGroup searchHistoryGroup;
    /**
     * Not final, so it can be replaced after the views are bound; it may also be null.
     */
    public SimpleTextWatcher handler;

    public SearchHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button cancelBtn
        , AppCompatImageButton clearSearchHistoryBtn
        , FrameLayout fragmentContainer
        , EditText inputEt
        , ChipGroup searchHistoryGroup
        , Space space
        , TextView tv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEt = inputEt;
        this.searchHistoryGroup = searchHistoryGroup;
    }

    public abstract void setHandler(SimpleTextWatcher handler);

}
