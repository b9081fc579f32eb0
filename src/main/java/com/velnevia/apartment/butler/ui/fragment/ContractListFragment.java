/*
 * Lists contracts page by page and routes taps to a detail screen. initView reads the residential
 * flag from "param_1" (default true) and the list type from "param_2" (default 2). It then
 * observes the view model's by-status stream for residential lists and the plain stream otherwise.
 * Both observers replace the items on the first page and append them on later pages.
 * onContractClicked opens WebActivity directly, except for waiting electronic house contracts,
 * which are held until the verification status fetched for the lessor allows it. reload2 is the
 * hook the bridge fragment calls to refresh the visible tab.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.os.Bundle;

import app.dialog.ConfirmDialog;
import app.ui.adapter.ContractAdapter;

import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.EnumContractStatus;
import com.velnevia.apartment.butler.data.ao.EnumContractType;
import com.velnevia.apartment.butler.data.ao.EnumLeaseType;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import com.velnevia.apartment.butler.ui.activity.VerifyListActivity;
import com.velnevia.apartment.butler.ui.activity.WebActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment;
import com.velnevia.apartment.butler.viewmodel.ContractViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 合同列表
 *
 * Assume Param-1/residential, Param-2/listType
 */
public final class ContractListFragment extends BaseListFragment {
    /**
     * Assigned in initView once the arguments are read; loadMore and onContractClicked both go
     * through it.
     */
    public ContractViewModel viewModel;

    public ContractAdapter adapter;

    @Override
    public void loadMore() {
        viewModel.loadPage(getPage());
    }

    @Override
    public void initView() {
        adapter = new ContractAdapter(this);
        getRecyclerView().setAdapter(adapter);
        showEmpty();

        // Without arguments, setup stops after the adapter is attached and the empty state is
        // shown, so no stream is observed.
        if (getArguments() == null) return;
        Bundle extra = getArguments();
        if (extra == null) {
            Intrinsics.throwNpe();
        }

        final boolean residential = extra.getBoolean("param_1", true);

        // The bundle is fetched again before the list type is read; each fetch is null-checked
        // through Intrinsics.throwNpe, which throws a NullPointerException.
        extra = getArguments();
        if (extra == null) {
            Intrinsics.throwNpe();
        }
        final int listType = extra.getInt("param_2", 2);

        ViewModel _vm = ViewModelProviders.of(ContractListFragment.this)
                .get(ContractViewModel.class);
        this.viewModel = (ContractViewModel) _vm;

        // The list type is handed to whichever stream is chosen; only the stream differs between
        // residential and other contracts.
        if (residential) {
            this.viewModel.getContractListByStatus(listType).observe(getViewLifecycleOwner(),
                    new Observer<Resource<List<ContractBean>>>() {
                        @Override
                        public final void onChanged(Resource<List<ContractBean>> it) {
                            // Every resource, failed ones included, goes to applyResource before
                            // the adapter is touched.
                            applyResource(it);

                            if (it.isSuccess()) {
                                if (isFirstPage()) {
                                    adapter.setItems(it.getData());
                                } else {
                                    adapter.addItems(it.getData());
                                }
                            }
                        }
                    });
        } else {
            this.viewModel.getContractList(listType).observe(getViewLifecycleOwner(),
                    new Observer<Resource<List<ContractBean>>>() {
                        @Override
                        public final void onChanged(Resource<List<ContractBean>> it) {
                            applyResource(it);

                            if (it.isSuccess()) {
                                if (isFirstPage()) {
                                    adapter.setItems(it.getData());
                                } else {
                                    adapter.addItems(it.getData());
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onLazyLoad() {
        loadMore();
    }

    /**
     * @see ContractBridgeFragment#refreshCurrentList
     */
    public final void reload2() {
        // Sets the base list state to 1 first, then requests the page the base class reports.
        setState(1);
        loadMore();
    }

    /**
     * Example: a contract with status WATING, lease type HOUSE and contract type ELE triggers the
     * verification lookup; if any of the three is null or different, WebActivity opens at once
     * with the bean.
     */
    public final void onContractClicked(final ContractBean bean) {
        // waiting electronic house contracts need the lessor's verification first
        Integer contractStatus = bean.getContractStatus();
        if (contractStatus != null && contractStatus.intValue() == EnumContractStatus.WATING.getKey()
                && bean.getLeaseType() != null && bean.getLeaseType().intValue() == EnumLeaseType.HOUSE.getKey()
                && bean.getContractType() != null && bean.getContractType().intValue() == EnumContractType.ELE.getKey()) {
            String lessorId = bean.getLessorId();
            // A null lessor id is sent as an empty string instead of null.
            if (lessorId == null) {
                lessorId = "";
            }
            this.viewModel.getVerifyResult(lessorId)
                    .observe(getViewLifecycleOwner(), new Observer<Resource<VerifyResultBean>>() {
                        @Override
                        public final void onChanged(Resource<VerifyResultBean> it) {
                            applyResource(it);

                            if (it.isSuccess()) {
                                Integer authStatus = it.getData().getUserAuthStatus();
                                // Status 1 or 2 shows a reminder dialog asking for real-name
                                // verification before signing, and its button opens
                                // VerifyListActivity; status 3 opens the contract in WebActivity.
                                // Any other status, a null status or a failed result leaves the
                                // screen as it is.
                                if (authStatus != null && authStatus.intValue() == 1
                                        || authStatus != null && authStatus.intValue() == 2) {
                                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext());
                                    builder.setTitle("提醒");
                                    builder.setMessage("签署合同前请先完成实名认证");

                                    builder.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(DialogInterface dialog, int which) {
                                            startActivity(VerifyListActivity.class);
                                        }
                                    });

                                    builder.create().show();
                                    return;
                                }

                                if (authStatus != null && authStatus.intValue() == 3) {
                                    startActivity(WebActivity.class, bean);
                                    return;
                                }
                            }
                        }
                    });
            // Returning here keeps the contract from also being opened directly before its
            // verification status is known.
            return;
        }

        // just open web activity for other contracts
        startActivity(WebActivity.class, bean);
    }
}
