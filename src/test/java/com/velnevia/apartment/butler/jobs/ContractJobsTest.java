/*
 * Robolectric tests for contracts, their fee terms and signing, search, real-name checks and
 * credit points, driven against a local test backend whose store they read and edit. Each test
 * logs in once, opens a Home or Mine shortcut, and then finds and taps rows by their text.
 * Contract pages are web screens: the tests call the page's JavaScript bridge object directly, and
 * finishPage stands in for the user completing an external page by requesting its link. Most
 * checks wait on text appearing, because screens are started and filled after background requests.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.ContractActivity;
import com.velnevia.apartment.butler.ui.activity.ContractFeeBussDetailsActivity;
import com.velnevia.apartment.butler.ui.activity.ContractFeeRepairDetailsActivity;
import com.velnevia.apartment.butler.ui.activity.ContractFeeResDetailsActivity;
import com.velnevia.apartment.butler.ui.activity.ContractFeeWuYeDetailsActivity;
import com.velnevia.apartment.butler.ui.activity.CreditPointsActivity;
import com.velnevia.apartment.butler.ui.activity.CreditPointsChangeLogActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.SearchActivity;
import com.velnevia.apartment.butler.ui.activity.SearchHistoryActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceFormActivity;
import com.velnevia.apartment.butler.ui.activity.VerifyListActivity;
import com.velnevia.apartment.butler.ui.activity.WebActivity;
import com.velnevia.apartment.butler.widget.CreditPointsView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18-22, 31, 32: contracts, their fee terms and signing, search, real-name checks, credit. */
@Config(qualifiers = "h2000dp") // a tall screen, so that every row of the short lists is laid out
public class ContractJobsTest extends AppTestBase {

    /**
     * Kept per test, since JUnit builds a new instance for each test method; shortcut logs in on
     * first use and reuses the screen after.
     */
    private MainActivity main;

    /** Logs in (once a test) and clicks a shortcut of the Home or Mine tab; returns the screen it opens. */
    private Activity shortcut(int id) {
        // Later shortcuts in the same test reuse this Home screen rather than logging in again.
        if (main == null) main = login();
        main.findViewById(id).performClick();
        return follow(main);
    }

    /** Clicks the row (the nearest clickable view) that shows the text. */
    private static void click(View root, String text) {
        // The assertion names the missing text, so a failed lookup reads clearly.
        View v = find(root, text);
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The tap goes to the first ancestor that has a click listener, since rows often take the
        // tap on a container, not on the label.
        v.performClick();
        // Idling the main looper lets the click's posted work, such as starting a screen, run
        // before the caller checks.
        shadowOf(getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Unlike byText in the bill tests, this matches on contains and ignores visibility,
        // returning the first hit depth-first.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the activity starts next, once its background work has started it. */
    private static Activity next(Activity from) {
        // Some screens start the next one only after a backend call, so follow alone could run too
        // early; waiting on peekNextStartedActivity closes that gap.
        waitFor("a screen from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** The JavaScript object the web screen registers, as the page sees it. */
    private static WebActivity.JsBridge bridge(WebActivity web) {
        // The bridge is fetched from the shadow WebView under the name "nativeBridge", so tests
        // call it as the page's script would.
        return (WebActivity.JsBridge) shadowOf((WebView) web.agentWeb.getWebCreator().getWebView()).getJavascriptInterface("nativeBridge");
    }

    private static String url(WebActivity web) {
        // The last URL the web screen loaded, which tests check for the route and contract id.
        return shadowOf((WebView) web.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl();
    }

    /** What the third-party page does when the user finishes on it: it calls its link once. */
    private static void finishPage(WebActivity web) throws Exception {
        // Opening the URL makes the request to the backend, which records the outcome; reading
        // every byte makes sure the request completes before the test checks the store.
        try (InputStream in = new URL(url(web)).openStream()) {
            in.readAllBytes();
        }
    }

    private ContractActivity contracts(String shown) {
        ContractActivity contracts = (ContractActivity) shortcut(R.id.contact_tv);
        // Waiting for a known contract number means the list has loaded, not only laid out.
        waitFor(shown, () -> screen(contracts).contains(shown));
        return contracts;
    }

    /**
     * Set by openContract so tests can look at the contract list after acting on the web screen
     * opened from it.
     */
    private ContractActivity contractsScreen;

    /** Opens the contract page from the contract list (the business one for SB contracts). */
    private WebActivity openContract(String no) {
        // The list opens on housing contracts, which include HT2024001, so that is what is waited
        // on first.
        ContractActivity contracts = contractsScreen = contracts("HT2024001");
        // SB numbers are business contracts, reached through the menu item; the switch has to load
        // before the row can be found.
        if (no.startsWith("SB")) {
            shadowOf(contracts).clickMenuItem(R.id.action_business_contract);
            waitFor(no, () -> screen(contracts).contains(no));
        }
        click(contracts.getWindow().getDecorView(), no);
        // The contract page is started after a background step, hence next rather than follow.
        return (WebActivity) next(contracts);
    }

    private JsonObject store(String list, String key, String id) {
        return server.store().find(list, key, id);
    }

    // ---- job 18 ----

    @Test
    public void browseHousingAndBusinessContractsCurrentAndHistory() {
        // The first tab holds current housing contracts HT2024001 and HT2024002, but not
        // HT2023007.
        ContractActivity contracts = contracts("HT2024001");
        assertTrue(screen(contracts).contains("合同编号：HT2024002"));
        assertFalse(screen(contracts).contains("HT2023007"));

        ViewPager tabs = contracts.findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        // Tab 1 holds the housing history, where HT2023007 appears.
        waitFor("housing history", () -> screen(contracts).contains("HT2023007"));

        // The business menu swaps in business contracts, so SB2024003 shows and HT2024001 goes.
        shadowOf(contracts).clickMenuItem(R.id.action_business_contract);
        waitFor("business contracts", () -> screen(contracts).contains("SB2024003"));
        assertFalse(screen(contracts).contains("HT2024001"));
    }

    // ---- job 19 ----

    @Test
    public void signAWaitingElectronicContractOnceTheLandlordIsVerified() throws Exception {
        // t2 is set to 3, the value the real-name test below shows the backend storing after
        // verification; without it the list asks for verification instead of opening the page.
        store("users", "id", "u1").getAsJsonObject("auth").addProperty("t2", 3);
        WebActivity web = openContract("HT2024002");
        // A waiting contract opens the page's assign route for c2.
        assertTrue(url(web), url(web).contains("#/assign") && url(web).contains("contractId=c2"));

        // Confirming through the bridge makes the contract list, not the web screen, start the
        // signing page.
        bridge(web).onContractConfirmed("c2");
        waitFor("the signing page", () -> shadowOf(contractsScreen).peekNextStartedActivity() != null);
        // The signing screen is built from the list's intent with its own controller so the test
        // can later run its lifecycle through to destroy.
        ActivityController<WebActivity> sign = Robolectric.buildActivity(WebActivity.class, shadowOf(contractsScreen).getNextStartedActivity()).setup();
        finishPage(sign.get());
        // Finishing the external page sets c2's contractStatus to 3 in the store.
        assertEquals(3, store("contracts", "contractId", "c2").get("contractStatus").getAsInt());
        // leaving the signing page reloads the list
        sign.get().findViewById(R.id.close_btn).performClick();
        // The list reloads when the signing page is left, which the wait below depends on.
        sign.pause().stop().destroy();
        waitFor("the signed contract", () -> screen(contractsScreen).contains("未执行 | 续租"));
        assertFalse(screen(contractsScreen).contains("待签约"));
    }

    @Test
    public void aContractOpenedFromTheSearchIsSignedFromItsOwnPage() throws Exception {
        // The same value for t2 as in the list test, so signing is allowed.
        store("users", "id", "u1").getAsJsonObject("auth").addProperty("t2", 3);
        SearchHistoryActivity history = (SearchHistoryActivity) shortcut(R.id.go_search_tv);
        TextView input = history.findViewById(R.id.input_et);
        // Part of the contract number is enough for the search to find HT2024002.
        input.setText("2024002");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = (SearchActivity) follow(history);
        waitFor("the contract", () -> screen(search).contains("合同编号：HT2024002"));
        click(search.getWindow().getDecorView(), "合同编号：HT2024002");
        WebActivity web = (WebActivity) follow(search);
        // no contract list is open, so the page itself asks for the signing link
        bridge(web).onContractConfirmed("c2");
        // With no list behind it, the web screen starts the signing page itself, after its own
        // request.
        WebActivity sign = (WebActivity) next(web);
        finishPage(sign);
        assertEquals(3, store("contracts", "contractId", "c2").get("contractStatus").getAsInt());
    }

    @Test
    public void aWaitingContractAsksForTheRealNameCheckFirst() {
        // Here t2 is left unchanged, so tapping the waiting contract shows the real-name reminder
        // instead of the page.
        ContractActivity contracts = contracts("HT2024002");
        click(contracts.getWindow().getDecorView(), "HT2024002");
        waitFor("the reminder", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("签署合同前请先完成实名认证"));
        // Accepting the reminder opens the landlord list for verification.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(VerifyListActivity.class, follow(contracts).getClass());
    }

    @Test
    public void confirmingAContractThatIsNotWaitingShowsTheServersMessage() {
        // HT2024001 is not waiting to be signed, so the backend refuses the confirmation.
        WebActivity web = openContract("HT2024001");
        bridge(web).onContractConfirmed("c1");
        // The refusal may appear as a toast or as text on the list, so either ends the wait.
        waitFor("the refusal", () -> "合同不是待签约状态".equals(ShadowToast.getTextOfLatestToast()) || screen(contractsScreen).contains("合同不是待签约状态"));
        // No signing screen may be started after a refusal.
        assertNull(shadowOf(contractsScreen).peekNextStartedActivity());
    }

    // ---- job 20 ----

    @Test
    public void housingFeeTermsFromTheContractPage() {
        JsonObject parking = new JsonObject();
        parking.addProperty("expensesCourseName", "停车费");
        // An extra parking fee line is added to c1's housing expenses before the page loads, so
        // the fee screen must list it.
        store("contracts", "contractId", "c1").getAsJsonObject("fees").getAsJsonObject("housing").getAsJsonArray("expenses").add(parking);
        WebActivity web = openContract("HT2024001");
        // An executed contract opens the bill-details route of the page.
        assertTrue(url(web), url(web).contains("#/billDetails") && url(web).contains("contractId=c1"));
        // Fee-term type "1" opens the housing fee screen, as the cast on the next line requires.
        bridge(web).checkFeeTerms("c1", "1");
        ContractFeeResDetailsActivity fees = (ContractFeeResDetailsActivity) follow(web);
        waitFor("fee terms", () -> screen(fees).contains("5000"));
        assertTrue(screen(fees), screen(fees).contains("物业费") && screen(fees).contains("停车费"));
        // The first "more" button leads to rent increases, checked by a date in the terms.
        fees.findViewById(R.id.more_btn1).performClick();
        Activity more = follow(fees);
        waitFor("rent increases", () -> screen(more).contains("2024-07-01"));
    }

    @Test
    public void businessFeeTermsAndMissingTerms() {
        // Gson's JsonParser parses leniently, so the unquoted JSON here still yields a repair
        // entry with one rentCost row.
        store("contracts", "contractId", "c4").getAsJsonObject("fees").add("repair", new JsonParser().parse("{rentCost: [{expensesTypeName: 维修基金}]}"));
        WebActivity web = openContract("SB2024003");
        // Fee-term type "2" opens the business fee screen for c4.
        bridge(web).checkFeeTerms("c4", "2");
        ContractFeeBussDetailsActivity fees = (ContractFeeBussDetailsActivity) follow(web);
        waitFor("business fee terms", () -> screen(fees).contains("45000"));
        fees.findViewById(R.id.more_btn1).performClick();
        Activity more = follow(fees);
        // The business "more" screen shows the payment cycle of the rent terms.
        waitFor("rent terms", () -> screen(more).contains("季付"));
        bridge(web).checkRepairFeeTerms("c4", "2");
        ContractFeeRepairDetailsActivity repairs = (ContractFeeRepairDetailsActivity) follow(web);
        waitFor("repair terms", () -> screen(repairs).contains("维修基金"));
        // c4 has no property-management terms, so the screen reports none either on screen or as a
        // toast.
        bridge(web).checkPropertyManagementFeeTerms("c4");
        ContractFeeWuYeDetailsActivity none = (ContractFeeWuYeDetailsActivity) follow(web);
        waitFor("no terms", () -> screen(none).contains("暂无费用条款") || "暂无费用条款".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- job 21 ----

    @Test
    public void requestLeaseTerminationFromTheContractPage() {
        WebActivity web = openContract("HT2024001");
        // The termination call opens a service form titled for lease termination.
        bridge(web).callSurrender();
        ServiceFormActivity form = (ServiceFormActivity) follow(web);
        assertEquals("退租申请", form.getTitle().toString());
        waitFor("form", () -> screen(form).contains("问题描述"));
        ((TextView) ((ViewGroup) find(form.getWindow().getDecorView(), "问题描述").getParent()).getChildAt(1)).setText("工作调动");
        // The label's sibling at index 1 in the same parent is the input; option_btn submits the
        // form.
        form.getWindow().getDecorView().findViewById(R.id.option_btn).performClick();
        waitFor("submitted", () -> shadowOf(form).peekNextStartedActivity() != null);
        // The stored work order is found by the text typed into its f5 value, then checked by
        // name.
        JsonObject order = server.store().where("workorders", w -> "工作调动".equals(w.getAsJsonObject("values").get("f5").getAsString())).get(0);
        assertEquals("退租申请", order.get("name").getAsString());
    }

    // ---- job 22 ----

    @Test
    public void searchContractsAndBillsAndKeepTheHistory() {
        // Searching "锦绣" must find housing contracts current and past, but not the business
        // contract.
        SearchHistoryActivity history = (SearchHistoryActivity) shortcut(R.id.go_search_tv);
        TextView input = history.findViewById(R.id.input_et);
        input.setText("锦绣");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = (SearchActivity) follow(history);
        waitFor("contracts found", () -> screen(search).contains("HT2024001"));
        assertTrue(screen(search).contains("HT2023007"));
        assertFalse(screen(search).contains("SB2024003"));
        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the results holds matching bills.
        waitFor("bills found", () -> screen(search).contains("ZD202405001"));

        // Opening search again shows the saved term, and tapping it runs the same search.
        SearchHistoryActivity again = (SearchHistoryActivity) shortcut(R.id.go_search_tv);
        waitFor("history", () -> screen(again).contains("锦绣"));
        click(again.getWindow().getDecorView(), "锦绣");
        SearchActivity repeated = (SearchActivity) follow(again);
        waitFor("contracts found again", () -> screen(repeated).contains("HT2024001"));
    }

    @Test
    public void deleteOneSearchOrTheWholeHistoryAndSearchForNothing() {
        SearchHistoryActivity history = (SearchHistoryActivity) shortcut(R.id.go_search_tv);
        TextView input = history.findViewById(R.id.input_et);
        // Holds the screen of the latest search; the final copy below is what the lambda may
        // capture.
        Activity nothing = null;
        // Three searches run in turn, the middle one empty, so the history shows how an empty term
        // is kept.
        for (String term : new String[]{"锦绣", "", "星河"}) {
            input.setText(term);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            nothing = follow(history);
        }
        Activity last = nothing;
        // The last term "星河" finds nothing, so the empty-list text shows and no contract numbers
        // appear.
        waitFor("nothing found", () -> screen(last).contains("这里是空的"));
        assertFalse(screen(last).contains("HT20"));
        history = (SearchHistoryActivity) shortcut(R.id.go_search_tv);
        SearchHistoryActivity shown = history;
        waitFor("two terms", () -> screen(shown).contains("锦绣") && screen(shown).contains("星河"));
        ViewGroup rows = history.findViewById(R.id.history_lay);
        // Only two rows remain, showing the empty search added no history entry.
        assertEquals(2, rows.getChildCount());
        ((ViewGroup) find(rows, "星河").getParent()).findViewById(R.id.del_single_item).performClick();
        // Deleting "星河" through its row's own delete button leaves just "锦绣".
        waitFor("one deleted", () -> rows.getChildCount() == 1 && screen(shown).contains("锦绣"));
        history.findViewById(R.id.del_all_history).performClick();
        // The clear-all button empties the history list entirely.
        waitFor("all cleared", () -> rows.getChildCount() == 0);
    }

    // ---- job 31 ----

    @Test
    public void verifyTheRealNameWithALandlord() throws Exception {
        VerifyListActivity list = (VerifyListActivity) shortcut(R.id.go_sure_authentication);
        // The landlord list is loaded from the backend, so the company name is waited on.
        waitFor("landlords", () -> screen(list).contains("锦绣物业有限公司"));
        // the row's status mark is what takes the tap
        ((ViewGroup) find(list.getWindow().getDecorView(), "锦绣物业有限公司").getParent()).getChildAt(1).performClick();
        // Tapping an unverified landlord starts the external verification page after a backend
        // call.
        WebActivity web = (WebActivity) next(list);
        finishPage(web);
        // Finishing the page stores 3 under t2 in the user's auth record.
        assertEquals(3, store("users", "id", "u1").getAsJsonObject("auth").get("t2").getAsInt());
    }

    @Test
    public void aVerifiedLandlordShowsTheServersRefusal() {
        VerifyListActivity list = (VerifyListActivity) shortcut(R.id.go_sure_authentication);
        // This landlord is already verified, so the same tap is refused by the backend.
        waitFor("landlords", () -> screen(list).contains("安居公寓管理有限公司"));
        ((ViewGroup) find(list.getWindow().getDecorView(), "安居公寓管理有限公司").getParent()).getChildAt(1).performClick();
        // The refusal may show as a toast or on screen, so either ends the wait.
        waitFor("the refusal", () -> "已完成实名认证".equals(ShadowToast.getTextOfLatestToast()) || screen(list).contains("已完成实名认证"));
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    // ---- job 32 ----

    @Test
    public void creditPointsAndTheirHistory() {
        CreditPointsActivity credit = (CreditPointsActivity) shortcut(R.id.credit_points_tv);
        // The screen is waited on through one of its point reasons, which comes with the backend
        // data.
        waitFor("points", () -> screen(credit).contains("按时缴纳租金"));
        // The points view holds 81 for this user.
        assertEquals(81, ((CreditPointsView) credit.findViewById(R.id.credit_points_view)).getCreditPoints());
        // The change log is opened by tapping the row showing its label.
        click(credit.getWindow().getDecorView(), "积分明细");
        CreditPointsChangeLogActivity log = (CreditPointsChangeLogActivity) follow(credit);
        waitFor("history", () -> screen(log).contains("逾期缴费"));
    }
}
