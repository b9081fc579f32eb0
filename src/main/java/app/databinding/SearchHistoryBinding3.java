/*
 * Abstract binding base with no views that only declares a SearchHistoryEntity field, null until
 * assigned, with no setter, getter or binding logic.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

public abstract class SearchHistoryBinding3 extends ViewDataBinding {

    public SearchHistoryEntity searchHistory;

    public SearchHistoryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
