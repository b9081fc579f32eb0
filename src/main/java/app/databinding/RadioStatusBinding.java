/*
 * Abstract binding base that stores a LinearLayout and a RadioGroup. It declares four
 * SimpleTextWatcher variables (deposit, rent, utility and parking), each with its own abstract
 * setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.region.SimpleTextWatcher;

public abstract class RadioStatusBinding extends ViewDataBinding {

    public final LinearLayout inceptLay;

    public final RadioGroup typeGroup;
    /**
     * All four fields start null, and this class reads none of them.
     */
    public SimpleTextWatcher mDepositItem;
    public SimpleTextWatcher mRentItem;
    public SimpleTextWatcher mUtilityItem;
    public SimpleTextWatcher mParkingItem;

    public RadioStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
        , RadioButton radioButton2
        , LinearLayout inceptLay
        , RadioGroup typeGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inceptLay = inceptLay;
        this.typeGroup = typeGroup;
    }

    public abstract void setDepositItem(SimpleTextWatcher DepositItem);

    public abstract void setRentItem(SimpleTextWatcher RentItem);

    public abstract void setUtilityItem(SimpleTextWatcher UtilityItem);

    public abstract void setParkingItem(SimpleTextWatcher ParkingItem);
}
