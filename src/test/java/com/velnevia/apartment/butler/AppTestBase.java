package com.velnevia.apartment.butler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.core.AppConfig;
import app.network.client.ApiClient;
import app.ui.adapter2.BaseLoadMoreAdapter;
import app.ui.bottomsheet.BottomSheetDialog;
import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.ui.activity.HostSwitchTask;
import com.velnevia.apartment.butler.ui.activity.LoginActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test: a fresh backend stand-in on a free port, the app's host switch pointed at it, and
 * helpers to drive screens and wait for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc12345";

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        // a device's storage root stays put, as AppConfig.downloadDir (read once) expects
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConfig.downloadDir.substring(0, AppConfig.downloadDir.indexOf("/Vendor/"))));
        // statics survive from one test to the next in the same class loader
        AppConfig.currentHost = null;
        AppConfig.companyRouteUrl = null;
        AppConfig.phone = null;
        AppConfig.gesture = null;
        ApiClient.getInstance(new HostSwitchTask()).reset();
        AppConfig.getCurrentHost();
        AppConfig.setCurrentHost(new BaseHostBean("http://127.0.0.1", String.valueOf(server.port()), "/api/h5/", "local"));
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the app's network calls run on Rx threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** Waits for the first page of ten, then scrolls down until all the items are there. */
    public static void scrollToTheEnd(RecyclerView list, int all) {
        BaseLoadMoreAdapter<?> adapter = (BaseLoadMoreAdapter<?>) list.getAdapter();
        waitFor("the first page", () -> adapter.getItems() != null && adapter.getItems().size() == 10);
        waitFor("the next page", () -> {
            list.scrollBy(0, 500);
            return adapter.getItems().size() == all;
        });
    }

    /** Opens the activity that the given one started last, as Android would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), next != null);
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the launcher screen and the one it sends the user to. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startApp(Class<T> expected) {
        Activity next = follow(open(MainActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertEquals(expected, next.getClass());
        return (T) next;
    }

    /** Logs the seeded tenant in through the login screen and returns the tabs it lands on. */
    protected MainActivity login() {
        LoginActivity login = open(LoginActivity.class);
        ((TextView) login.findViewById(com.velnevia.apartment.butler.ctzc.R.id.phone_et)).setText(PHONE);
        ((TextView) login.findViewById(com.velnevia.apartment.butler.ctzc.R.id.password_et)).setText(PASSWORD);
        login.findViewById(com.velnevia.apartment.butler.ctzc.R.id.login_btn).performClick();
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null || companySheet() != null);
        if (companySheet() != null) {
            // several companies: the first is picked, as the wheel starts on it
            companySheet().confirmText.performClick();
            waitFor("login after picking a company", () -> shadowOf(login).peekNextStartedActivity() != null);
        }
        Activity next = follow(login);
        assertEquals(MainActivity.class, next.getClass());
        return (MainActivity) next;
    }

    /** The bottom sheet on screen, if any. */
    public static BottomSheetDialog companySheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof BottomSheetDialog && dialog.isShowing() ? (BottomSheetDialog) dialog : null;
    }

    /** All the visible text on an activity's screen. */
    public static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** All the visible text under a view, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
