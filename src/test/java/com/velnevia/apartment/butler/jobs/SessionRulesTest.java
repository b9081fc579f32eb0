/*
 * Checks how the app reacts when a request fails for reasons every screen shares: an expired
 * session logs out, a refusal from the server shows its message, and a failed connection offers a
 * reload. Each test logs in, moves through screens by clicks, and follows each screen the app
 * starts with `follow`, while changing the backend's store or stopping it between steps. The
 * `@Config` qualifier fixes the screen size for all tests.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.adapter.TabFragmentAdapter;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.LoginActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceDetailActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceLogListActivity;
import com.velnevia.apartment.butler.ui.fragment.ServiceLogListFragment;
import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rules every job rests on: an expired session, a refused request, an unreachable server. */
@Config(qualifiers = "w411dp-h891dp")
public class SessionRulesTest extends AppTestBase {

    @Test
    public void aTokenTheServerNoLongerAcceptsLogsOutToTheLoginScreen() {
        // Stored before logging in, so the main screen reads it when it starts.
        MMKV.defaultMMKV().encode(RuntimeEnvironment.getApplication().getString(R.string.key_show_unread_mark), false);
        MainActivity main = login();
        // the calls the tabs make at the start are done: to-dos read, then the unread ones counted
        waitFor("unread count", () -> main.findViewById(R.id.notice_unread_mark).getVisibility() == View.VISIBLE);
        // With no sessions left on the server, the token the app still holds is refused on its
        // next request.
        server.store().sessions.clear(); // signed out on the server, e.g. from another device

        // The bills entry on the first tab opens a screen whose request gets the refusal.
        main.fragmentAdapter.getFragment(0).getView().findViewById(R.id.bills_tv).performClick();
        Activity bills = follow(main);
        // The refusal finishes the open screens and starts the login screen.
        waitFor("logged out", () -> bills.isFinishing() && main.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(App.getInstance().getConfigManager().getToken());
        assertNull(App.getInstance().getSessionManager().getUser());
        // The stored user is cleared to an empty string.
        assertEquals("", MMKV.defaultMMKV().decodeString(main.getString(R.string.key_user)));
        assertEquals("登录信息已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void urgingAnOrderFinishedMeanwhileShowsTheServersRefusal() {
        ServiceDetailActivity detail = openOrder("报修");
        // Status 5 is set on the server after the detail has loaded, so the screen still offers
        // urging.
        server.store().find("workorders", "id", "w1").addProperty("statusCode", 5);
        detail.mBinding.secondaryButton.performClick();
        waitFor("refusal", () -> "工单已结束".equals(ShadowToast.getTextOfLatestToast()));
        // A refused urge adds no reminders field to the order.
        assertNull(server.store().find("workorders", "id", "w1").get("reminders"));
    }

    @Test
    public void anUnreachableServerOffersAReloadThatFetchesTheList() {
        MainActivity main = login();
        // Stopped before the records open, so the list's first load fails.
        server.stop();
        ServiceLogListActivity logs = records(main);
        View page = listPage(logs).getView();
        waitFor("connection hint", () -> texts(page).contains("网络连接失败，请检查你的网络！"));
        // The new server uses the same port so the app's requests reach it; copying the sessions
        // keeps the app's token valid.
        BackendServer back = BackendServer.start(server.port()); // back online, sessions kept
        back.store().sessions.putAll(server.store().sessions);
        // Later steps of the test use the running server through this field.
        server = back;
        page.findViewById(R.id.status_reload_btn).performClick();
        waitFor("orders", () -> texts(page).contains("报修"));
    }

    // ---- helpers

    private static ServiceLogListActivity records(MainActivity main) {
        main.findViewById(R.id.service_tv).performClick();
        Activity service = follow(main);
        shadowOf(getMainLooper()).idle();
        service.getWindow().getDecorView().findViewById(R.id.option_btn).performClick();
        return (ServiceLogListActivity) follow(service);
    }

    private static ServiceLogListFragment listPage(ServiceLogListActivity logs) {
        // Page 0 is the first tab of the records screen.
        Fragment page = ((TabFragmentAdapter) logs.mBinding.viewPager.getAdapter()).getFragment(0);
        return (ServiceLogListFragment) page;
    }

    /** Opens the open work order of that name from the service records. */
    private ServiceDetailActivity openOrder(String name) {
        MainActivity main = login();
        RecyclerView list = listPage(records(main)).getRecyclerView();
        waitFor("orders", () -> texts(list).contains(name));
        // Clicks every laid-out row whose text contains the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        }
        ServiceDetailActivity detail = (ServiceDetailActivity) follow(main);
        waitFor("detail", () -> detail.mBinding.getServiceDetail() != null);
        return detail;
    }
}
