/*
 * Robolectric tests that drive the bill and invoice screens against a local test backend, checking
 * both what the screens show and what the backend's store holds afterwards. Each test logs in,
 * taps a Home shortcut, then clicks through tabbed lists, bill details, the checkout counter or
 * the invoice form. The helpers form the shared path: fromHome opens a screen, page switches the
 * pager tab and waits for its list, detail taps a first row, and byText and fields find views by
 * text or type. Several tests edit the store before opening a screen so the app loads the changed
 * data.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter.BillAdapter;
import app.ui.adapter.InvoiceAdapter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.ui.activity.AppliedInvoiceStatusActivity;
import com.velnevia.apartment.butler.ui.activity.ApplyForInvoiceActivity;
import com.velnevia.apartment.butler.ui.activity.BillActivity;
import com.velnevia.apartment.butler.ui.activity.BillDetailActivity;
import com.velnevia.apartment.butler.ui.activity.CheckoutCounterActivity;
import com.velnevia.apartment.butler.ui.activity.InvoiceActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.WebActivity;
import com.velnevia.apartment.butler.ui.fragment.BillListFragment;

import server.BackendServer;
import server.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillJobsTest extends AppTestBase {

    /** Logs in and opens a Home shortcut. */
    private Activity fromHome(int shortcut) {
        // The login comes first, since the shortcut ids are looked up on the screen login returns.
        MainActivity main = login();
        main.findViewById(shortcut).performClick();
        // follow is handed the Home screen, the one that was just asked to start the shortcut's
        // screen.
        return follow(main);
    }

    /** The list on the pager's page, once it shows the given text. */
    private static RecyclerView page(Activity tabs, int index, String shown) {
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        // A one-slot array lets the polling lambda hand the found list back out, because a lambda
        // can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("page " + index + " showing " + shown, () -> {
            // Pager pages are looked up by the tag a FragmentPagerAdapter gives them, e.g. index 1
            // gives "android:switcher:" + R.id.view_pager + ":1". The page may not exist or have a
            // view yet, hence the null checks that keep polling.
            Fragment on = ((FragmentActivity) tabs).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
            View page = on == null ? null : on.getView();
            list[0] = page == null ? null : page.findViewById(R.id.base_recycler_view);
            // Waiting for a known text rather than just a list means the page's data has arrived,
            // not only its empty layout.
            return list[0] != null && texts(list[0]).contains(shown);
        });
        return list[0];
    }

    private static List<String> bills(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Bills are compared by serial number, in adapter order, so the tests check both content
        // and sort order.
        for (BillBean b : ((BillAdapter) list.getAdapter()).getItems()) out.add(b.getBillSerial());
        return out;
    }

    private static List<String> invoices(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Invoices are compared by their turnover serial, again in adapter order.
        for (InvoiceBean i : ((InvoiceAdapter) list.getAdapter()).getItems()) out.add(i.getTurnoverSerial());
        return out;
    }

    /** Taps the list's first row and opens the bill's detail, once it shows the given text. */
    private static BillDetailActivity detail(Activity tabs, RecyclerView list, String shown) {
        // Only the first row is tapped, so callers pick a tab whose first bill is the one they
        // need.
        list.getChildAt(0).performClick();
        BillDetailActivity detail = (BillDetailActivity) follow(tabs);
        waitFor("detail showing " + shown, () -> texts(detail.getWindow().getDecorView()).contains(shown));
        return detail;
    }

    /** The first visible view under root showing exactly this text (a label, a button). */
    private static View byText(View root, String text) {
        // An invisible view hides its whole subtree, so a label inside a hidden group is never
        // returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the whole text to match, so "提交申请" does not match a longer label
        // that merely contains it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text fields under root, in layout order. */
    private static List<EditText> fields(View root, List<EditText> out) {
        // Only the field's own visibility is checked; recursion goes into every group, visible or
        // not.
        if (root instanceof EditText && root.getVisibility() == View.VISIBLE) out.add((EditText) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) fields(((ViewGroup) root).getChildAt(i), out);
        return out;
    }

    private JsonObject stored(String list, String key, String id) {
        // The tests change the object this returns before opening a screen, and read it back
        // afterwards to see what the app stored.
        return server.store().find(list, key, id);
    }

    @Test
    public void billListsShowTheServersBillsByTab() {
        // a refund bill without a refund state is listed all the same
        stored("bills", "rentBillId", "b5").remove("billRentType");
        // The refund-state field is removed before the bills screen opens, so the list is built
        // from the edited record.
        Activity tabs = fromHome(R.id.bills_tv);
        assertEquals(BillActivity.class, tabs.getClass());
        // Tab 0 lists three bills in this order, tab 1 the single refund, and tab 2 all five
        // bills.
        assertEquals(Arrays.asList("ZD202405001", "ZD202405002", "ZD202403009"), bills(page(tabs, 0, "ZD202405001")));
        assertEquals(Arrays.asList("TK202401001"), bills(page(tabs, 1, "TK202401001")));
        assertEquals(5, bills(page(tabs, 2, "ZD202405001")).size());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        // eleven refunds, the last one on a second page
        for (int i = 0; i < 10; i++) {
            // Ten copies of bill b5 with fresh ids, plus b5 itself, give eleven refunds; the first
            // page holds ten, so the eleventh needs a second request.
            JsonObject refund = stored("bills", "rentBillId", "b5").deepCopy();
            refund.addProperty("rentBillId", "b5-" + i);
            server.store().list("bills").add(refund);
        }
        BillActivity tabs = (BillActivity) fromHome(R.id.bills_tv);
        RecyclerView refunds = page(tabs, 1, "TK202401001");
        BillAdapter adapter = (BillAdapter) refunds.getAdapter();
        BillListFragment list = (BillListFragment) tabs.fragments[1];
        waitFor("the first page", () -> adapter.getItems().size() == 10);

        // the server is away while the second page is asked for
        int port = server.port();
        // Stopping the backend makes the next page request fail.
        server.stop();
        waitFor("the failed second page", () -> {
            // The scroll sits inside the poll so that each check scrolls again and keeps
            // triggering the load-more request until the error text appears.
            refunds.scrollBy(0, 500);
            return texts(list.getView()).contains("网络连接失败");
        });

        // back again: a reload, and the next scroll brings the page
        Constructor<BackendServer> restart = BackendServer.class.getDeclaredConstructor(int.class, Store.class);
        // The backend's constructor is reached through reflection with access checks lifted;
        // passing the old port and the same store keeps the app's address and all data unchanged.
        restart.setAccessible(true);
        // The field is reassigned so that later store() calls in this test go to the running
        // instance.
        server = restart.newInstance(port, server.store());
        // The reload button brings back the first page; the wait below ends once the error text is
        // gone.
        list.getView().findViewById(R.id.status_reload_btn).performClick();
        waitFor("the first page again", () -> !texts(list.getView()).contains("网络连接失败"));
        // Returning to the top first means the scroll to the end has to pass the tenth row and ask
        // for the missing page, landing on all 11 bills.
        refunds.scrollToPosition(0);
        scrollToTheEnd(refunds, 11);
    }

    @Test
    public void billDetailCallsTheCompanyAndOpensTheContract() {
        Activity tabs = fromHome(R.id.bills_tv);
        BillDetailActivity detail = detail(tabs, page(tabs, 0, "ZD202405001"), "安居公寓收款账单");
        // a bill with no adjustment still shows its number and its contract's
        String shown = texts(detail.getWindow().getDecorView());
        // The same visible text must hold the bill type, the bill number and its contract number.
        assertTrue(shown, shown.contains("物业费") && shown.contains("ZD202405001") && shown.contains("HT2024001"));
        detail.findViewById(R.id.call_company_iv).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number in the dial intent is the one the test data carries for this bill's
        // company.
        assertEquals("tel:028-80000009", dial.getDataString());
        detail.findViewById(R.id.check_contract_detail_btn).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The contract is passed to the web screen as a parcelable under "obj_1", and the test
        // checks its id.
        assertEquals("c1", ((ContractBean) web.getParcelableExtra("obj_1")).getContractId());
    }

    @Test
    public void confirmingARefundAmountIsStoredAndAcknowledged() {
        Activity tabs = fromHome(R.id.bills_tv);
        // The refund tab's first row is waited on by its pending-confirmation label, which is the
        // row detail then taps.
        RecyclerView refunds = page(tabs, 1, "待确认");
        BillDetailActivity detail = detail(tabs, refunds, "立即确认");
        detail.findViewById(R.id.ops_btn).performClick();
        // The confirmation is seen through the fragment tag the detail screen shows, not through a
        // toast.
        waitFor("refund confirmation", () -> detail.getSupportFragmentManager().findFragmentByTag("refund_confirmation") != null);
        // The store now holds 2 in userConfirm for bill b5, showing the confirmation reached the
        // backend.
        assertEquals(2, stored("bills", "rentBillId", "b5").get("userConfirm").getAsInt());
        // The refund tab behind the detail is reloaded and now shows the in-refund label.
        waitFor("the refund list refreshed", () -> texts(refunds).contains("退款中"));
    }

    /** Opens the checkout counter for the first bill to pay. */
    private CheckoutCounterActivity checkout() {
        Activity tabs = fromHome(R.id.bills_tv);
        // The first unpaid bill in tab 0 is b1, whose detail offers the pay button.
        BillDetailActivity detail = detail(tabs, page(tabs, 0, "ZD202405001"), "立即支付");
        detail.findViewById(R.id.ops_btn).performClick();
        CheckoutCounterActivity counter = (CheckoutCounterActivity) follow(detail);
        // The counter must show the bill's amount of 2650.00 before any payment is tried.
        assertTrue(texts(counter.getWindow().getDecorView()).contains("2650.00"));
        return counter;
    }

    @Test
    public void payingABillWithAlipayShowsItUnpaid() {
        CheckoutCounterActivity counter = checkout();
        // Alipay is the method selected when nothing else is tapped, and with the SDK's paid
        // switch off the result is the "failed" fragment.
        counter.mBinding.payButton.performClick();
        waitFor("payment result", () -> counter.getSupportFragmentManager().findFragmentByTag("failed") != null);
        assertNull(counter.getSupportFragmentManager().findFragmentByTag("successful"));
        // The order is still created on the backend, for b1 and in the waiting state.
        JsonObject order = server.store().list("payOrders").get(0).getAsJsonObject();
        assertEquals("b1", order.get("rentBillId").getAsString());
        assertEquals("WAIT_PAY", order.get("status").getAsString());
    }

    @Test
    public void aRetryTheServerRefusesShowsItsMessage() {
        CheckoutCounterActivity counter = checkout();
        counter.mBinding.payButton.performClick();
        waitFor("failed page", () -> counter.getSupportFragmentManager().findFragmentByTag("failed") != null);
        // Setting billPayStatus to 2 on b1 makes the backend refuse the retry with its own
        // message.
        stored("bills", "rentBillId", "b1").addProperty("billPayStatus", 2);
        byText(counter.getSupportFragmentManager().findFragmentByTag("failed").getView(), "重新支付").performClick();
        waitFor("the server's refusal", () -> texts(counter.getWindow().getDecorView()).contains("该账单无需支付"));
        // The refused retry leaves the single order from the first attempt; no second order is
        // stored.
        assertEquals(1, server.store().list("payOrders").size());
    }

    @Test
    public void aPaidAlipayResultShowsWhatCameBack() {
        CheckoutCounterActivity counter = checkout();
        // The paid switch is static state in PayTask, so it is reset in finally so that a failing
        // wait cannot leak it into later tests.
        PayTask.setPaidForTest(true);
        try {
            counter.mBinding.payButton.performClick();
            waitFor("paid page", () -> counter.getSupportFragmentManager().findFragmentByTag("successful") != null);
        } finally {
            PayTask.setPaidForTest(false);
        }
        // The success page must repeat the amount and name Alipay as the channel.
        String paid = texts(counter.getSupportFragmentManager().findFragmentByTag("successful").getView());
        assertTrue(paid, paid.contains("2650.00") && paid.contains("支付宝"));
    }

    @Test
    public void weChatPayWithoutTheAppFailsBeforeAnyOrder() {
        CheckoutCounterActivity counter = checkout();
        // With WeChat chosen and no WeChat app in the test device, the attempt fails before any
        // request to create an order.
        counter.findViewById(R.id.wechat_rb).performClick();
        counter.mBinding.payButton.performClick();
        waitFor("failed page", () -> counter.getSupportFragmentManager().findFragmentByTag("failed") != null);
        assertEquals(0, server.store().list("payOrders").size());
    }

    @Test
    public void invoiceListsFilterPaymentsByInvoiceStatus() {
        Activity tabs = fromHome(R.id.invoice_tv);
        assertEquals(InvoiceActivity.class, tabs.getClass());
        // Tab 0 lists all three payments; tabs 1, 2 and 3 each hold one payment with a different
        // invoice status.
        assertEquals(3, invoices(page(tabs, 0, "LS202404030001")).size());
        assertEquals(Arrays.asList("LS202404030001"), invoices(page(tabs, 1, "LS202404030001")));
        assertEquals(Arrays.asList("LS202405020001"), invoices(page(tabs, 2, "LS202405020001")));
        assertEquals(Arrays.asList("LS202303020001"), invoices(page(tabs, 3, "LS202303020001")));
    }

    /** Opens the application form for the payment not yet invoiced. */
    private ApplyForInvoiceActivity applyForm() {
        Activity tabs = fromHome(R.id.invoice_tv);
        // Tab 1 holds the one payment not yet invoiced, LS202404030001.
        RecyclerView list = page(tabs, 1, "LS202404030001");
        // The apply button is found by its label inside the first row, not by id.
        byText(list.getChildAt(0), "申请开票").performClick();
        return (ApplyForInvoiceActivity) follow(tabs);
    }

    @Test
    public void applyingForAnInvoiceStoresItAsApplied() {
        ApplyForInvoiceActivity form = applyForm();
        // The whole decor view is searched so that buttons outside the form container are found
        // too.
        View root = form.getWindow().getDecorView();
        // the personal form as it first opens
        fields(form.findViewById(R.id.invoice_type_field_container), new ArrayList<>()).get(0).setText("张三");
        // The paper-invoice option is chosen by its label before submitting.
        byText(root, "纸质发票").performClick();
        byText(root, "提交申请").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends once the form has started its next screen, which happens only after the
        // backend answered.
        waitFor("applied", () -> shadowOf(form).peekNextStartedActivity() != null);
        // Invoice i1 now carries status 1 and the application as sent, including the title typed
        // into the first field.
        JsonObject invoice = stored("invoices", "id", "i1");
        assertEquals(1, invoice.get("turnoverInvoiceStatus").getAsInt());
        assertEquals("张三", invoice.getAsJsonObject("application").get("gmfMc").getAsString());
        // fplx holds 3 for this personal paper invoice.
        assertEquals(3, invoice.getAsJsonObject("application").get("fplx").getAsInt());
        Activity status = follow(form);
        assertEquals(AppliedInvoiceStatusActivity.class, status.getClass());
        String shown = texts(status.getWindow().getDecorView());
        // The status screen repeats the personal title type and the paper-invoice kind.
        assertTrue(shown, shown.contains("个人") && shown.contains("纸质普票"));
    }

    @Test
    public void anInvoiceWithoutTitleOrCompanyTaxNumberIsRefused() {
        ApplyForInvoiceActivity form = applyForm();
        View root = form.getWindow().getDecorView();
        // Submitting with an empty title is stopped by a toast before any dialog or request.
        byText(root, "提交申请").performClick();
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.for_company_rb).performClick();
        // Idling the main looper lets posted work from the radio tap run, so the company fields
        // are in place before they are read.
        shadowOf(getMainLooper()).idle();
        // For a company the first field is the title; the tax number is left empty on purpose.
        fields(form.findViewById(R.id.invoice_type_field_container), new ArrayList<>()).get(0).setText("某某公司");
        byText(root, "提交申请").performClick();
        assertEquals("请填写单位税号", ShadowToast.getTextOfLatestToast());
        // Neither refusal opens the confirmation dialog, and i1 keeps status 0 in the store.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(0, stored("invoices", "id", "i1").get("turnoverInvoiceStatus").getAsInt());
    }
}
