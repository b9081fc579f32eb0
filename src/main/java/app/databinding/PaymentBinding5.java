/*
 * Binds a payment summary screen to a PaymentViewModel and wires its pay button to a ClickAction.
 * The view model's balance and amount are LiveData observed through local fields 0 and 1. Their
 * change callbacks set dirty bits 0x1 and 0x2, replacing the view model sets 0x4, and
 * invalidateAll sets 0x10. executeBindings reads only what each bit affects: amountText, feeText
 * and the balance row's visibility come from plain getters, balanceText from the balance LiveData,
 * and totalText from the amount LiveData formatted through a string resource. Taps reach
 * onPositionClick through one ClickListener, which calls the current handler.
 */
package app.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import app.ui.listener.ClickListener;

public class PaymentBinding5 extends PaymentBinding4 implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.xw.repo.widget.BounceScrollView scrollView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView amountText;
    public final android.widget.LinearLayout balanceLayout;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView totalText;
    public final android.widget.Button payButton;
    // listeners
    public final android.view.View.OnClickListener mboundView71;

    public PaymentBinding5(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaymentBinding5(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields to track, matching the two
        // LiveData registrations in executeBindings.
        super(bindingComponent, root, 2
            );
        this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[3];
        this.balanceLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        this.feeText = (android.widget.TextView) bindings[5];
        this.feeText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[6];
        this.totalText.setTag(null);
        this.payButton = (android.widget.Button) bindings[7];
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mboundView71 = new app.ui.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so the first pass reads
                // everything and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to the view model and id 5 to the handler; any other id returns false.
        if (32 == variableId) {
            setPaymentViewModel((com.velnevia.apartment.butler.viewmodel.PaymentViewModel) variable);
        }
        else if (5 == variableId) {
            setHandler((app.region.ClickAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(com.velnevia.apartment.butler.viewmodel.PaymentViewModel paymentViewModel) {
        this.payment = paymentViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x15, 0x14 and 0x16, so a new view model refreshes every
            // text view and the balance row but does not re-attach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHandler(app.region.ClickAction handler) {
        this.handler = handler;
        synchronized(this) {
            // Flag 0x8 is never tested when binding. onPositionClick reads handler at click time,
            // so no rebind is needed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 is the balance LiveData
        // and 1 is the amount LiveData. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelAmountSymbol((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentViewModelAmount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentViewModelAmountSymbol(android.arch.lifecycle.MutableLiveData<java.lang.String> PaymentViewModelAmountSymbol, int fieldId) {
        // Only the whole-object change id 0 counts. It marks bit 0x1, the balance bit, so the next
        // pass refreshes balanceText alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentViewModelAmount(android.arch.lifecycle.MutableLiveData<java.lang.String> PaymentViewModelAmount, int fieldId) {
        // Marks bit 0x2 so the next pass recomputes totalText from the amount's current value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Read once, so every branch in this pass uses the same view model.
            com.velnevia.apartment.butler.viewmodel.PaymentViewModel paymentViewModel = this.payment;
            LiveData paymentViewModelBalance = null;
            java.lang.String paymentViewModelBalanceValue = null;
            LiveData paymentViewModelAmount = null;
            java.lang.String paymentViewModelAmountValue = null;
            boolean paymentViewModelBalanceVisible = false;
            int balanceLayoutVisibility = 0;
            java.lang.String paymentViewModelAmountText = null;
            java.lang.String paymentViewModelFeeText = null;
            java.lang.String totalTextMoneyWithSymbol = null;

        // 0x17 is the union of bits 0x1, 0x2, 0x4 and 0x10 used by the three branches below.
        if ((dirtyFlags & 0x17L) != 0) {


                // For example, a balance update sets 0x1. Since 0x1 & 0x15 is nonzero while 0x1 &
                // 0x14 and 0x1 & 0x16 are zero, only this branch runs.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (paymentViewModel != null) {
                            // read paymentViewModel.balance
                            paymentViewModelBalance = paymentViewModel.getBalance();
                        }
                        // Registering again on each pass moves the observer to whatever LiveData
                        // the current view model returns; passing null drops the earlier observer.
                        updateLiveDataRegistration(0, paymentViewModelBalance);


                        if (paymentViewModelBalance != null) {
                            // read paymentViewModel.balance.getValue()
                            paymentViewModelBalanceValue = (java.lang.String) paymentViewModelBalance.getValue();
                        }
                }
                if ((dirtyFlags & 0x14L) != 0) {

                        // These three values come from plain getters, not LiveData, so they change
                        // on screen only when the view model is replaced or everything is
                        // invalidated.
                        if (paymentViewModel != null) {
                            // read paymentViewModel.balanceVisible
                            paymentViewModelBalanceVisible = paymentViewModel.isBalanceVisible();
                            // read paymentViewModel.feeText
                            paymentViewModelFeeText = paymentViewModel.getFeeText();
                            // read paymentViewModel.amountText
                            paymentViewModelAmountText = paymentViewModel.getAmountText();
                        }
                        if ((dirtyFlags & 0x14L) != 0) {
                            dirtyFlags |= paymentViewModelBalanceVisible ? 0x40L : 0x20L;
                        }

                        // read paymentViewModel.balanceVisible ? View.VISIBLE : View.GONE
                        balanceLayoutVisibility = ((paymentViewModelBalanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (paymentViewModel != null) {
                            // read paymentViewModel.amount
                            paymentViewModelAmount = paymentViewModel.getAmount();
                        }
                        // Slot 1 matches case 1 in onFieldChange, so amount updates set bit 0x2.
                        updateLiveDataRegistration(1, paymentViewModelAmount);


                        if (paymentViewModelAmount != null) {
                            // read paymentViewModel.amount.getValue()
                            paymentViewModelAmountValue = (java.lang.String) paymentViewModelAmount.getValue();
                        }

                        // read R.string.money_with_symbol
                        totalTextMoneyWithSymbol = totalText.getResources().getString(R.string.money_with_symbol, paymentViewModelAmountValue);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, paymentViewModelAmountText);
            this.balanceLayout.setVisibility(balanceLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, paymentViewModelFeeText);
        }
        // balanceText follows the LiveData value independently of balanceVisible; when hidden, the
        // row is made GONE rather than having its text cleared.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, paymentViewModelBalanceValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextMoneyWithSymbol);
        }
        // The listener is set only on a full rebind. Later handler changes need no rebind because
        // the click reads handler at that moment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.payButton.setOnClickListener(mboundView71);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int type, android.view.View view) {
        // handler
        app.region.ClickAction handler = this.handler;
        boolean handlerJavaLangObjectNull = false;



        // A tap that arrives while no handler is set is ignored without error.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.execute();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.balance
        flag 1 (0x2L): paymentViewModel.amount
        flag 2 (0x4L): paymentViewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): paymentViewModel.balanceVisible is false
        flag 6 (0x40L): paymentViewModel.balanceVisible is true
    flag mapping end*/
}
