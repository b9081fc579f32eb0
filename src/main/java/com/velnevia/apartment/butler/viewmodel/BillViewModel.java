/*
 * Exposes bill data to the UI as LiveData chains built with Transformations.switchMap. Four of the
 * chains follow the loader inherited from BaseListViewModel: each emission runs the matching
 * BillRepository call and replaces the previous source. The refund-URL chain instead follows
 * refundTrigger, which refreshRefunds fires. The Boolean each source emits is cast and otherwise
 * ignored. The single repository is built on first use by BillRepoProvider through Kotlin's lazy.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.Transformations;

import android.arch.lifecycle.LiveData;

import app.repository.BillRepository;
import app.livedata.TriggerLiveData;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.data.ao.BillDetailBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class BillViewModel extends BaseListViewModel {

    /**
     * Holds the one BillRepository for this ViewModel; it is not built until getRepository first
     * reads the value.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(BillRepoProvider.instance);

    public final BillRepository getRepository() {
        return (BillRepository) this.repositoryLazy.getValue();
    }

    public final LiveData<Resource<List<BillBean> >> getBillList() {
        // Each call builds a separate chain, so two calls would each send a repository request on
        // every loader emission.
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<BillBean> >> a(Boolean time) {
                // mPage and mPageSize are read when the loader emits, not when getBillList is
                // called; set page 2 and then fire the loader to get getPendingBills(2,
                // mPageSize).
                return getRepository().getPendingBills(mPage, mPageSize);
            }
        });
        return result;
    }

    public final LiveData<Resource<List<BillBean> >> getBillListByStatus() {
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<BillBean> >> a(Boolean time) {
                // Uses the same paging fields as getBillList but requests history bills instead.
                return getRepository().getHistoryBills(mPage, mPageSize);
            }
        });
        return result;
    }

    /**************************************
     * --------------申请退款----------------
     **************************************/
    public final TriggerLiveData refundTrigger = new TriggerLiveData();

    /**
     * Only chains created by confirmRefund listen to refundTrigger; the loader-based lists are
     * unaffected.
     */
    public final void refreshRefunds() {
        this.refundTrigger.trigger();
    }

    /**
     * The bill is captured when the chain is built, so a different bill needs a new confirmRefund
     * call; each trigger fires getBillUrl again for that same bill.
     */
    public final LiveData<Resource<String> > confirmRefund(final BillBean bill){
        LiveData<Resource<String> > result = Transformations.switchMap(this.refundTrigger, new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<String>> a(Boolean time) {
                return getRepository().getBillUrl(bill);
            }
        });
        return result;
    }

    /**************************************
     * --------------获取账单明细----------------
     **************************************/
    public final LiveData<Resource<BillDetailBean> >  getBillDetail(final BillBean bill) {
        // Follows the loader rather than a trigger, so every loader emission reloads this bill's
        // detail.
        LiveData<Resource<BillDetailBean> >result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<BillDetailBean>> a(Boolean time) {
                return getRepository().getBillDetail(bill);
            }
        });
        return result;
    }
    /**************************************
     * --------------获取账单明细 End----------------
     **************************************/


    public final LiveData<Resource<List<BillBean> >> getBillPage() {
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {

            @Override
            public Object apply(Object time) {
                return this.a((Boolean) time);
            }

            public final LiveData<Resource<List<BillBean>>> a(Boolean time) {
                // Unfiltered paged bills, read from the same page fields as the other lists.
                return getRepository().getBills(mPage, mPageSize);
            }
        });
        return result;
    }

}
