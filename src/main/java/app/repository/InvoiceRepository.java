/*
 * Lists, applies for and searches invoices through InvoiceApi, each method returning LiveData that
 * BoundResource builds from one API call. Paged calls pass their page number to createResource,
 * and the others pass an empty array. searchInvoices assembles its query map by hand instead of
 * taking a bean.
 */
package app.repository;

import android.arch.lifecycle.LiveData;

import app.repo.base.BaseRepository;
import app.api.InvoiceApi;

import com.velnevia.apartment.butler.data.ao.AppTurnoverPageSearchBean;
import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.data.ao.InvoiceDetailBean;

import data.resource.BoundResource;
import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class InvoiceRepository extends BaseRepository<InvoiceApi> {

    /**
     * 我的发票列表
     *
     */
    public final LiveData<Resource<List<InvoiceBean>>> getInvoices(AppTurnoverPageSearchBean body) {
        LiveData<Resource<List<InvoiceBean>>> liveData = new BoundResource<
                List<InvoiceBean>>(
                        createResource(new Integer[]{body.getCurrentPage()}),
                        createService().getTurnovers(body)) {
        }.asLiveData();
        return liveData;
    }

    /**
     * 申请发票
     *
     */
    public final LiveData<Resource<Boolean>> saveInvoice(InvoiceDetailBean invoiceDetail) {
        LiveData<Resource<Boolean>> liveData = new BoundResource<Boolean>(createResource(new Integer[]{}),
                createService().applyInvoice(invoiceDetail)) {
        }.asLiveData();
        return liveData;
    }

    /**
     * 按资产名称查询发票列表
     *
     * @param pageIndex 页码
     * @param pageSize  页面大小
     */
    public final LiveData<Resource<List<InvoiceBean>>> searchInvoices(String telephone, int pageIndex, int pageSize) {
        HashMap map = new HashMap();
        String associateAssetsName = telephone;
        boolean it = false;
        // A null or empty telephone is sent as an empty string, e.g. null gives "" while "abc"
        // stays "abc". The value goes out under the key associateAssetsName.
        if (telephone == null || telephone.length() == 0) {
            it = true;
        }
        associateAssetsName = it ? "" : associateAssetsName;
        map.put("associateAssetsName", associateAssetsName);
        // pageIndex and pageSize are boxed into the raw map as Integers, with no range check.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);

        LiveData<Resource<List<InvoiceBean>>> liveData = new BoundResource<
                List<InvoiceBean>>(createResource(new Integer[]{pageIndex}),
                createService().searchInvoices(map)) {
        }.asLiveData();
        return liveData;
    }
}
