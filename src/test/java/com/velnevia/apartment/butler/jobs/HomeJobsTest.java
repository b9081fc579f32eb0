/*
 * Robolectric tests that drive MainActivity through its bottom tabs and check each screen against
 * the test server's store: home to-dos, the message center and its category lists, the user
 * center, the company picker and the contract-signing prompt. Each test starts from login() and
 * clicks views, then waits on a condition that reads either the UI text or the server store. This
 * lets a deleted or read message be checked both on screen and in the data. The helpers tab, row
 * and delete bundle the clicks and waits the tests repeat, and copies seeds extra messages before
 * login so that paging can be exercised.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.mmkv.MMKV;
import app.core.AppConfig;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.BillActivity;
import com.velnevia.apartment.butler.ui.activity.BillDetailActivity;
import com.velnevia.apartment.butler.ui.activity.ContractActivity;
import com.velnevia.apartment.butler.ui.activity.InvoiceActivity;
import com.velnevia.apartment.butler.ui.activity.LoginActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.MessageListActivity;
import com.velnevia.apartment.butler.ui.activity.SearchHistoryActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceActivity;
import com.velnevia.apartment.butler.ui.activity.UserInfoActivity;
import com.velnevia.apartment.butler.ui.activity.VerifyListActivity;
import com.velnevia.apartment.butler.ui.activity.WebActivity;
import com.velnevia.apartment.butler.ui.activity.WelcomeActivity;
import com.velnevia.apartment.butler.widget.picker.ULoopView;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home to-dos, the message center, the user center and the company switch (issues 8 and 15). */
@Config(qualifiers = "w411dp-h891dp")
public class HomeJobsTest extends AppTestBase {

    /** Clicks the bottom tab i (0 首页, 1 找房, 2 消息, 3 我的) and returns its page once it shows. */
    private static View tab(MainActivity main, int i) {
        // The array order fixes the index mapping: i picks both the tab view and the fragment
        // adapter slot, so an i outside 0..3 throws ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.main_tab_1, R.id.main_tab_2, R.id.main_tab_3, R.id.main_tab_4};
        main.findViewById(ids[i]).performClick();
        // The fragment's view may not exist right after the click, so the wait checks the same
        // adapter slot the return statement reads, and the result is never null.
        waitFor("tab " + i, () -> main.fragmentAdapter.getFragment(i).getView() != null);
        return main.fragmentAdapter.getFragment(i).getView();
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    /** The row of the list at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that position has been laid out, so
        // the wait keeps itemView from throwing a NullPointerException.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rows(RecyclerView list) {
        // With no items the method returns "" without calling texts, so a contains check for any
        // non-empty title is false.
        return list.getAdapter().getItemCount() == 0 ? "" : texts(list);
    }

    /** Long-presses the row and picks "删除" in the menu that opens. */
    private static void delete(View row) {
        row.performLongClick();
        // The long press must have shown an AlertDialog; any other latest dialog type fails the
        // cast.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Item 0 is taken to be "删除"; performItemClick needs an item view, so one is built from
        // the list's adapter for position 0 with id 0.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
    }

    private boolean unreadMark(MainActivity main) {
        // Only VISIBLE counts as unread; INVISIBLE and GONE both count as no mark.
        return main.findViewById(R.id.notice_unread_mark).getVisibility() == View.VISIBLE;
    }

    private int status(String messageId) {
        // The tests treat a status of 0 as unread and 1 as read.
        return server.store().find("messages", "id", messageId).get("status").getAsInt();
    }

    @Test
    public void coldStartGoesToLoginWithoutTokenToTheTabsWithOneAndToUnlockWithTheLockOn() {
        // With no token stored, the launcher leads to the login screen.
        assertEquals(LoginActivity.class, start().getClass());
        login();
        MainActivity main = (MainActivity) start();
        // One fragment for each of the four bottom tabs.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        // With this MMKV flag set, the next launch of the same launcher routes to WelcomeActivity
        // instead of staying on the tabs.
        MMKV.defaultMMKV().encode(main.getString(R.string.key_should_verify_identity), true);
        assertEquals(WelcomeActivity.class, start().getClass());
    }

    /** The manifest's launcher, and the screen it sends the user to, if any. */
    private static Activity start() {
        // The launcher is resolved from the package manager, so the test covers the manifest's
        // launcher entry rather than a hand-built intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity first = open(MainActivity.class, launch);
        // If MainActivity started nothing, it is the result; otherwise the screen it started is
        // followed, e.g. LoginActivity when no token is stored.
        return shadowOf(first).peekNextStartedActivity() == null ? first : follow(first);
    }

    @Test
    public void tabsSwitchAndAMessageCategoryListsAndDeletesItsNotices() {
        MainActivity main = login();
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        tab(main, 1);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        View messages = tab(main, 2);
        messages.findViewById(R.id.bills_msg_tv).performClick();
        MessageListActivity bills = (MessageListActivity) follow(main);
        RecyclerView list = bills.getRecyclerView();
        // Only bill notices belong to this category, so the contract notice from the message
        // center must not appear.
        waitFor("bill notices", () -> rows(list).contains("5月账单已生成"));
        assertFalse(rows(list).contains("新合同HT2024002待签约"));

        delete(row(list, 0));
        waitFor("notice gone", () -> !rows(list).contains("5月账单已生成"));
        // The delete reached the server as well as the list: the bill notice's record m2 is gone
        // from the store.
        assertNull(server.store().find("messages", "id", "m2"));
    }

    @Test
    public void homeToDoListOpensAndDismissesToDosAndHasShortcuts() {
        MainActivity main = login();
        // The home page is fragment 0 and is shown at login, so it is read without a tab click.
        View home = main.fragmentAdapter.getFragment(0).getView();
        RecyclerView todos = list(home, R.id.todo_rv);
        waitFor("to-dos", () -> rows(todos).contains("违约金75.00元待缴纳") && rows(todos).contains("请签署合同HT2024002"));

        row(todos, 0).performClick(); // the fine, the newest
        Activity bill = follow(main);
        assertEquals(BillDetailActivity.class, bill.getClass());
        waitFor("the fine's bill", () -> texts(bill.getWindow().getDecorView()).contains("逾期3天，按日千分之一计"));

        // Row 1 is the contract to-do, and deleting it also removes its message m5 from the store.
        delete(row(todos, 1));
        waitFor("to-do gone", () -> !rows(todos).contains("请签署合同HT2024002"));
        assertNull(server.store().find("messages", "id", "m5"));

        // The two arrays are paired by index: each shortcut click must start the screen at the
        // same position.
        int[] shortcuts = {R.id.service_tv, R.id.invoice_tv, R.id.bills_tv, R.id.contact_tv, R.id.go_search_tv};
        Class<?>[] screens = {ServiceActivity.class, InvoiceActivity.class, BillActivity.class, ContractActivity.class, SearchHistoryActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            home.findViewById(shortcuts[i]).performClick();
            // getNextStartedActivity consumes the intent, so each iteration checks only the start
            // caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void messageCenterReadsNoticesAndDeletesOne() {
        MainActivity main = login();
        // The mark is checked before the message tab opens, while m2 still has status 0.
        waitFor("unread mark", () -> unreadMark(main));
        assertEquals(0, status("m2"));

        View page = tab(main, 2);
        RecyclerView notices = list(page, R.id.msg_rv);
        // Showing the notices marks them read on the server, m2 becomes 1, and the tab's unread
        // mark hides.
        waitFor("notices read", () -> rows(notices).contains("5月账单已生成") && status("m2") == 1 && !unreadMark(main));
        // The newline straight after the title means no unread count follows it, unlike the "(4)"
        // in the paging test.
        assertTrue(texts(page).contains("消息中心\n"));
        // a notice shows its title, and its content apart from it
        assertEquals("合同待签约", ((TextView) row(notices, 0).findViewById(R.id.title_tv)).getText().toString());
        assertTrue(texts(row(notices, 0)).contains("新合同HT2024002待签约"));

        delete(row(notices, 0)); // the newest, the contract to sign
        waitFor("notice gone", () -> !rows(notices).contains("新合同HT2024002待签约"));
        // m1 is the contract notice just deleted.
        assertNull(server.store().find("messages", "id", "m1"));
    }

    /** Adds copies of the message, newer than the seeded ones. */
    private void copies(String id, int count) {
        // i starts at 10, so the day in each time string always has two digits and sorts after the
        // seeded messages.
        for (int i = 10; i < 10 + count; i++) {
            // deepCopy keeps the id and time changes from altering the seeded record that find
            // returned.
            JsonObject m = server.store().find("messages", "id", id).deepCopy();
            m.addProperty("id", id + "-" + i);
            m.addProperty("time", "2024-06-" + i + " 09:00:00");
            // The copies are appended to the store's list and are seen by requests made after
            // this; callers run copies before login.
            server.store().list("messages").add(m);
        }
    }

    @Test
    public void theMessageCenterCountsWhatIsStillUnreadBeyondItsFirstPage() {
        copies("m2", 12);
        MainActivity main = login();
        View page = tab(main, 2);
        // the first ten are read; two new ones and m1, m2 are left
        waitFor("unread count", () -> texts(page).contains("消息中心(4)"));
        // Unread messages remain past the first page, so the tab's mark stays on.
        assertTrue(unreadMark(main));
        // The category label stays plain; the count shows only on the center's title.
        assertEquals("账单消息", ((TextView) page.findViewById(R.id.bills_msg_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp")
    public void theToDosAndTheNoticesLoadTheirNextPageAtTheEnd() {
        // Thirteen copies each of m4 and m2 make both lists longer than one page on the shorter
        // screen set above, so reaching the end needs a further page.
        copies("m4", 13);
        copies("m2", 13);
        MainActivity main = login();
        // The to-do list is scrolled on the home fragment without a tab click; the notices only
        // after tab 2 is opened.
        scrollToTheEnd(list(main.fragmentAdapter.getFragment(0).getView(), R.id.todo_rv), 15);
        scrollToTheEnd(list(tab(main, 2), R.id.msg_rv), 16);
    }

    @Test
    public void userCenterShowsTheProfile() {
        MainActivity main = login();
        View mine = tab(main, 3);
        // The user center fills in only after the profile loads, so the wait looks for the seeded
        // user's name.
        waitFor("user center", () -> texts(mine).contains("张三"));
        mine.findViewById(R.id.my_info_tv).performClick();
        UserInfoActivity info = (UserInfoActivity) follow(main);
        waitFor("profile", () -> texts(info.getWindow().getDecorView()).contains("张三"));
    }

    @Test
    public void switchingCompanyReloadsTheTabsWithItsData() {
        MainActivity main = login();
        View messages = tab(main, 2);
        // The first company's notices are loaded first, so the later check that they are gone
        // compares against a filled list.
        waitFor("the first company's notices", () -> rows(list(messages, R.id.msg_rv)).contains("5月账单已生成"));
        View mine = tab(main, 3);
        // false selects the slow drag; the refused-switch test uses the flick, so both paths run.
        rollToTheSecondCompany(mine, false);
        companySheet().confirmText.performClick();
        waitFor("switched", () -> texts(mine).contains("星河商业"));
        // The reload is checked on the messages view captured before the switch, so the tab must
        // reload that same view.
        tab(main, 2);
        waitFor("the new company's notices", () -> rows(list(messages, R.id.msg_rv)).contains("季度租金账单已生成"));
        assertFalse(rows(list(messages, R.id.msg_rv)).contains("5月账单已生成"));
        View home = tab(main, 0);
        // The home page shows its empty text when the new company has no to-dos.
        waitFor("no to-dos in the new company", () -> texts(home).contains("这里是空的"));
    }

    @Test
    public void aSwitchTheServerRefusesShowsItsMessageAndKeepsTheCompany() {
        MainActivity main = login();
        View mine = tab(main, 3);
        rollToTheSecondCompany(mine, true);
        // the user is taken out of that company meanwhile
        server.store().user("u1").getAsJsonArray("companies").remove(new JsonPrimitive("12"));
        companySheet().confirmText.performClick();
        // String.valueOf turns the toast's CharSequence, or a missing toast, into a String, so the
        // wait simply stays false until the toast appears.
        waitFor("refusal", () -> "该账号不属于所选公司".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(texts(mine).contains("星河商业"));
        // The route stays the original company's, "anju".
        assertEquals("anju", AppConfig.getCompanyRouteUrl());
    }

    /** Opens the company picker from the user center and rolls the wheel up, to 星河商业: a slow drag or a quick flick. */
    private static void rollToTheSecondCompany(View mine, boolean flick) {
        mine.findViewById(R.id.switch_host_company_tv).performClick();
        waitFor("company picker", () -> companySheet() != null);
        View wheel = companySheet().customLayout.getChildAt(0);
        // The row height is 17sp converted to pixels for this screen, times 2.4: at a scaled
        // density of 2, 17sp is 34px, a row is 81.6px, and the finger goes from y 163.2 to 65.28.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, wheel.getResources().getDisplayMetrics()) * 2.4f;
        // step is the time between events; the same 1.2-row move takes 20ms as a flick and 1000ms
        // as a drag, so the wheel sees very different speeds.
        long t = SystemClock.uptimeMillis(), step = flick ? 10 : 500;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, 10, 1.4f * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2 * step, MotionEvent.ACTION_MOVE, 10, 0.8f * row, 0));
        // UP has the same time and place as the last MOVE, so it adds no further movement.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2 * step, MotionEvent.ACTION_UP, 10, 0.8f * row, 0));
        // Advancing the main looper a second lets the wheel's scroll or fling finish before the
        // selection is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the wheel settles
        assertTrue(((ULoopView<?>) wheel).getSelectedString().contains("星河商业"));
    }

    @Test
    public void aContractToDoOpensForSigningOnlyOnceTheRealNameIsVerified() {
        MainActivity main = login();
        RecyclerView todos = list(main.fragmentAdapter.getFragment(0).getView(), R.id.todo_rv);
        waitFor("to-dos", () -> rows(todos).contains("请签署合同HT2024002"));
        // Row 1 is the contract to-do.
        row(todos, 1).performClick();
        // Both the type and isShowing are checked, so a dialog left from earlier cannot satisfy
        // the wait.
        waitFor("verification prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("签署合同前请先完成实名认证"));
        // Accepting the prompt leads to the verification list rather than the contract.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("verification list", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(VerifyListActivity.class, follow(main).getClass());

        // verified with the contract's lessor: the contract opens for signing
        server.store().user("u1").getAsJsonObject("auth").addProperty("t2", 3);
        // The same row, clicked again once auth is set, now opens the contract in a WebActivity.
        row(todos, 1).performClick();
        waitFor("contract page", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WebActivity.class, follow(main).getClass());
    }
}
