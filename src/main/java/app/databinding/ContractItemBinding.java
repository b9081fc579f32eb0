/*
 * Binds one contract row: a ContractBean set through variable id 24 or setContract fills two
 * inherited text views with a formatted contract code and the rent name. Eight view slots come
 * from mapBindings, partly by tag and partly through an id table, and all seven child views go to
 * ContractBinding's constructor. Setters and invalidateAll() raise bits in mDirtyFlags and
 * schedule a pass; executeBindings() snapshots and clears the bits, then reads the bean and writes
 * the texts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractBean;

/**
 * Binds one ContractBean to two text views. The five views in the id table, slots 3 to 7, receive
 * no values in executeBindings().
 */
public class ContractItemBinding extends ContractBinding  {
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_and_from_tv, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.fee_tv, 5);
        sViewsWithIds.put(R.id.date_desc_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
    }
    public long mDirtyFlags = -1;

    public ContractItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7; slots 3 to 7 come from the id table and 0 to 2 from tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContractItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These are the two views executeBindings() writes; like the root, their lookup tags are
        // cleared here.
        this.contractPeriodText.setTag(null);
        this.contractDepositText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh and setContract adds bit 1. executeBindings() tests mask 0x3, so
                // either bit updates the texts.
                mDirtyFlags = 2;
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
        // Only id 24 is accepted; any other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setContract((com.velnevia.apartment.butler.data.ao.ContractBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the bean, mark bit 1 under the lock, notify property observers with id 24, then
     * schedule the pass. A null bean is accepted.
     */
    public void setContract(ContractBean Contract) {
        this.contract = Contract;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass sets
            // a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.ContractBean Contract = this.contract;
        java.lang.String contractRentName = null;
        java.lang.String textContractPeriodTextAndroidStringContractCodeAndContractContractNo = null;
        java.lang.String contractContractNo = null;

        // Flags hold 1 after setContract, 2 after invalidateAll(), 3 after both; each is nonzero
        // under 0x3, so any pending bit recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



            // When Contract is null both strings stay null, and the contract_code format below
            // still receives the null number; the rent name view is then set empty.
            if (Contract != null) {
                // read Contract.rentName
                contractRentName = Contract.getRentName();
                // read Contract.contractNo
                contractContractNo = Contract.getContractNo();
            }


            // read @string/contract_code
            textContractPeriodTextAndroidStringContractCodeAndContractContractNo = contractPeriodText.getResources().getString(R.string.contract_code, contractContractNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The period view shows the formatted code and the deposit view the rent name;
            // TextViewBindingAdapter.setText skips a write whose text equals the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractPeriodText, textContractPeriodTextAndroidStringContractCodeAndContractContractNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractDepositText, contractRentName);
        }
    }
}
