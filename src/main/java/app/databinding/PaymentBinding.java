/*
 * Binds a PaymentViewModel to the payment views. Two LiveData strings from the model fill valueTv
 * and amountTv, and a click on payButton calls retryPay. The two LiveData objects are observed as
 * local fields 0 and 1, so a change to either reaches onFieldChange, sets one dirty bit and
 * schedules another pass. The bits in mDirtyFlags are 0x1 for orderInfo, 0x2 for payUrl, 0x4 for a
 * new viewModel and 0x8 for invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class PaymentBinding extends PaymentBaseBinding implements app.ui.listener.ClickListener.ClickCallback {

  public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 4 to 6 are found by id. Slots 0 to 3 hold the scroll view, amountTv, valueTv and
    // payButton.
    sViewsWithIds.put(R.id.pay_way_rg, 4);
    sViewsWithIds.put(R.id.alipay_rb, 5);
    sViewsWithIds.put(R.id.wechat_rb, 6);
  }
  // views
  public final com.xw.repo.widget.BounceScrollView scrollView;
  public final android.widget.TextView valueTv;

  // listeners
  public final android.view.View.OnClickListener payClickListener;

  public long mDirtyFlags = 0xffffffffffffffffL;
  public PaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves the local field slots used by the two updateLiveDataRegistration calls
    // in executeBindings.
    super(bindingComponent, root, 2
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.Button) bindings[3]
      , (android.widget.RadioGroup) bindings[4]
      , (android.widget.RadioButton) bindings[6]
      );
    this.amountTv.setTag(null);
    this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.valueTv = (android.widget.TextView) bindings[2];
    this.valueTv.setTag(null);
    this.payButton.setTag(null);
    setRootTag(root);
    // listeners
    payClickListener = new app.ui.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (32 == variableId) {
      setViewModel((com.velnevia.apartment.butler.viewmodel.PaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.velnevia.apartment.butler.viewmodel.PaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData from getOrderInfo and field 1 is the one from getPayUrl,
        // matching the registration slots. The parameter names play no part in the routing.
        return onValueChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onAmountChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onValueChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentViewModelOrderInfo, int fieldId) {
    // A LiveData change reports fieldId 0. Any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onAmountChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentViewModelPayUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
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
    java.lang.String viewModelPaymentViewModelOrderInfoJavaLangString = null;
    android.arch.lifecycle.LiveData<java.lang.String> viewModelOrderInfo = null;
    com.velnevia.apartment.butler.viewmodel.PaymentViewModel viewModel = this.viewModel;
    android.arch.lifecycle.LiveData<java.lang.String> viewModelPayUrl = null;
    java.lang.String viewModelPaymentViewModelPayUrlJavaLangString = null;
    java.lang.String javaLangStringFormatAmountTvResourcesGetStringR_stringMoney_with_symbolViewModelP = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1, 0x4 and 0x8 together. For example, setViewModel sets 0x4, which matches both
        // 0xd and 0xe, so both registrations are refreshed. A payUrl update alone sets 0x2 and
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.getOrderInfo();
                }
                // Runs even when viewModel is null, passing null and so dropping the observer on
                // the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.getValue()
                    viewModelPaymentViewModelOrderInfoJavaLangString = viewModelOrderInfo.getValue();
                }
        }

        // 0xe is 0x2, 0x4 and 0x8 together, the payUrl counterpart of the block above.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.payUrl
                    viewModelPayUrl = viewModel.getPayUrl();
                }
                updateLiveDataRegistration(1, viewModelPayUrl);


                if (viewModelPayUrl != null) {
                    // read viewModel.payUrl.getValue()
                    viewModelPaymentViewModelPayUrlJavaLangString = viewModelPayUrl.getValue();
                }
                // read @string/money_with_symbol(viewModel.payUrl.getValue())
                javaLangStringFormatAmountTvResourcesGetStringR_stringMoney_with_symbolViewModelP = amountTv.getResources().getString(R.string.money_with_symbol, viewModelPaymentViewModelPayUrlJavaLangString);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, javaLangStringFormatAmountTvResourcesGetStringR_stringMoney_with_symbolViewModelP);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, viewModelPaymentViewModelOrderInfoJavaLangString);
    }
    // Only invalidateAll sets 0x8, so the click listener is attached on a full invalidation, not
    // on data changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.payButton.setOnClickListener(payClickListener);
    }
  }
  @Override
  public final void onPositionClick(int callbackId, android.view.View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.velnevia.apartment.butler.viewmodel.PaymentViewModel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no model set does nothing.
    if (viewModelJavaLangObjectNull) {



        viewModel.retryPay();
    }
  }
}
