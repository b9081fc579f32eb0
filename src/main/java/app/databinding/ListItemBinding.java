/*
 * Base binding type that declares seven SimpleTextWatcher variables. Each has a public field and
 * an abstract setter that a concrete subclass implements. It holds no view references, and the
 * constructor only forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.region.SimpleTextWatcher;

public abstract class ListItemBinding extends ViewDataBinding {
    public SimpleTextWatcher itemSeven;
    public SimpleTextWatcher itemOne;
    public SimpleTextWatcher itemTwo;
    public SimpleTextWatcher itemThree;
    public SimpleTextWatcher itemFour;
    public SimpleTextWatcher itemFive;
    public SimpleTextWatcher itemSix;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemOne(SimpleTextWatcher itemOne);

    public abstract void setItemTwo(SimpleTextWatcher itemTwo);

    public abstract void setItemThree(SimpleTextWatcher itemThree);

    public abstract void setItemFour(SimpleTextWatcher itemFour);

    public abstract void setItemFive(SimpleTextWatcher itemFive);

    public abstract void setItemSix(SimpleTextWatcher itemSix);

    public abstract void setItemSeven(SimpleTextWatcher itemSeven);
}
