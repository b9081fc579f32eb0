/*
 * Binds a payment screen to a view model and a click callback. Balance and fee come from LiveData
 * that the binding observes in slots 0 and 1, the pay message is read once per view model, and
 * both buttons route clicks back through onPositionClick. Dirty bits are 0x1 for a balance change,
 * 0x2 for a fee change, 0x4 for a new view model, 0x8 for a new callback and 0x10 for a full
 * invalidation. executeBindings masks a locked snapshot of those bits to pick the views it
 * refreshes. The callback is read at click time, so setting it updates no view.
 */
package app.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.ClickAction;
import app.ui.listener.ClickListener;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.viewmodel.PaymentViewModel;
import com.xw.repo.widget.BounceScrollView;

public class PaymentBinding3 extends PaymentBinding2 implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views; every bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    // views
    public final BounceScrollView scrollView;
    public final LinearLayout buttonsLayout;
    public final TextView balanceText;
    public final TextView depositText;
    public final TextView amountText;
    // listeners
    public final View.OnClickListener secondButtonListener;
    public final View.OnClickListener firstButtonListener;

    public PaymentBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots, 0 to 6: the scroll view, the four views at 1 to 4 and the two buttons at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PaymentBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 matches the two LiveData slots, ids 0 and 1, that onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
        );
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.balanceText = (TextView) bindings[2];
        this.balanceText.setTag(null);
        this.depositText = (TextView) bindings[3];
        this.depositText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the positions switched on in onPositionClick;
        // executeBindings puts 1 on submitButton and 2 on cancelButton.
        this.secondButtonListener = new ClickListener(this, 2);
        this.firstButtonListener = new ClickListener(this, 1);
        // Called after the listeners exist because the first pass attaches them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and it lies inside every mask in executeBindings, so the next pass
            // sets the listeners and all three texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setPaymentCallback((ClickAction) variable);
        } else if (32 == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentCallback(ClickAction PaymentCallback) {
        this.paymentCallback = PaymentCallback;
        synchronized (this) {
            // Bit 0x8 lies outside the 0x17 mask and every view mask, so the pass this schedules
            // changes no view. The new callback takes effect on the next click because
            // onPositionClick reads the field then.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel PaymentViewModel) {
        this.paymentViewModel = PaymentViewModel;
        synchronized (this) {
            // 0x4 falls in the 0x14, 0x15 and 0x16 masks, so a new view model refreshes the pay
            // message, the amount and the fee text, and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The case numbers are the slot ids passed to updateLiveDataRegistration: 0 for
                // balance, 1 for fee.
                return onChangeViewModelBalance((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelFee((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelBalance(android.arch.lifecycle.MutableLiveData<String> ViewModelBalance, int fieldId) {
        // Only a field id of 0, which LiveData observers report, sets the bit. Returning true lets
        // the base class schedule a rebind, while false schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFee(android.arch.lifecycle.MutableLiveData<String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.paymentViewModel;
        String viewModelPayMessage;
        String amountString;
        String viewModelFeeValue;

        // 0x17 covers every bit except the callback's 0x8; with only the callback dirty, all three
        // values fall to null and no text is touched.
        if ((dirtyFlags & 0x17L) != 0) {
            // The pay message is read with getValue and is not registered, so later changes to it
            // show only after the view model is set again or the binding is invalidated.
            viewModelPayMessage = (dirtyFlags & 0x14L) != 0 && viewModel != null ? viewModel.getPayMessage().getValue() : null;
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelBalance;
                if (viewModel != null) {
                    viewModelBalance = viewModel.getBalance();
                } else {
                    viewModelBalance = null;
                }
                // Registering under slot 0 moves the observer onto the new view model's balance;
                // with a null view model, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelBalance);
                String viewModelBalanceValue = viewModelBalance != null ? (String) viewModelBalance.getValue() : null;
                // The balance string fills the money_with_symbol format; a fee-only change (0x2)
                // skips this and leaves amountText as it was.
                amountString = this.amountText.getResources().getString(R.string.money_with_symbol, viewModelBalanceValue);
            } else {
                amountString = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelFee;
                if (viewModel != null) {
                    viewModelFee = viewModel.getFee();
                } else {
                    viewModelFee = null;
                }
                // Same registration as the balance, under slot 1.
                updateLiveDataRegistration(1, viewModelFee);
                if (viewModelFee != null) {
                    viewModelFeeValue = (String) viewModelFee.getValue();
                } else {
                    viewModelFeeValue = null;
                }
            } else {
                viewModelFeeValue = null;
            }
        } else {
            viewModelFeeValue = null;
            viewModelPayMessage = null;
            amountString = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only when bit 0x10 is set, as after invalidateAll.
            this.submitButton.setOnClickListener(firstButtonListener);
            this.cancelButton.setOnClickListener(secondButtonListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // balanceText shows the fee value, updated only when the fee, the view model or
            // everything changed.
            TextViewBindingAdapter.setText(this.balanceText, viewModelFeeValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.depositText, viewModelPayMessage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountString);
        }
    }

    @Override
    public final void onPositionClick(final int position, final View callbackArg) {
        // Both positions forward the clicked view to the same callback, and nothing happens while
        // no callback is set.
        switch (position) {
            case 2: {
                ClickAction callback = paymentCallback;
                boolean callbackNonNull = callback != null;
                if (callbackNonNull) {
                    callback.onClick(callbackArg);
                }
                break;
            }
            case 1: {
                ClickAction callback = paymentCallback;
                boolean callbackNonNull = callback != null;
                if (callbackNonNull) {
                    callback.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
