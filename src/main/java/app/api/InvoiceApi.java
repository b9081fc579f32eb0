/*
 * Retrofit calls for invoices: a paged turnover list queried with an AppTurnoverPageSearchBean
 * body, and an application that posts an InvoiceDetailBean and is answered with a Boolean. A
 * form-encoded search also returns InvoiceBean pages.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.AppTurnoverPageSearchBean;
import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.data.ao.InvoiceDetailBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

/**
 * 发票
 */
public interface InvoiceApi {

    @POST("home/turnover")
    Observable<PageListBridge<List<InvoiceBean>>> getTurnovers(@Body AppTurnoverPageSearchBean params);

    @POST("home/apply/invoice")
    Observable<BeanBridge<Boolean>> applyInvoice(@Body InvoiceDetailBean params);

    /**
     * FormUrlEncoded is required for FieldMap, and each map entry becomes a form field named by
     * its key.
     */
    @FormUrlEncoded
    @POST("search/bills")
    Observable<PageListBridge<List<InvoiceBean>>> searchInvoices(@FieldMap Map<String, Object> formData);
}
