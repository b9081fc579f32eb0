/*
 * Checks the screens that hand URLs to `WebActivity` and the update check made as the app starts.
 * Links in agreement texts are tapped by calling their `ClickableSpan` directly, and the page is
 * judged by the URL its WebView was asked to load. The version tests change the backend's
 * `appVersion` record before the login screen starts, which decides whether an update dialog
 * appears. `versionCheck` reads `UpgradeManager`'s subscription by reflection, so a test can wait
 * until the check has finished even when no dialog is shown. The push test reads the log lines
 * written under the "PushOperatorManager" tag.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.google.gson.JsonObject;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.AboutActivity;
import com.velnevia.apartment.butler.ui.activity.LoginActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.RegisterActivity;
import com.velnevia.apartment.butler.ui.activity.WebActivity;

import app.upgrade.UpgradeManager;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agreement pages, feedback and help, about, the update check and push (issue 16). */
public class WebAndUpdateJobsTest extends AppTestBase {

    /** Taps the character at the index of the linked text, as a finger on that title would. */
    private static void tapLink(TextView view, String title, int offset) {
        Spanned text = (Spanned) view.getText();
        // With offset 5 on "《隐私政策》", six characters long, the tapped character is the closing
        // bracket.
        int at = text.toString().indexOf(title) + offset;
        // Exactly one span must cover that character, so a missing or overlapping link fails with
        // the title and offset.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals("links under " + title + "+" + offset, 1, spans.length);
        // Calls the span's handler directly instead of sending touch events.
        spans[0].onClick(view);
    }

    /** The URL the page's WebView was asked to load (Robolectric's WebView fetches nothing). */
    private static String loaded(Activity web) {
        assertEquals(WebActivity.class, web.getClass());
        // Reads the URL from the WebView's shadow.
        return shadowOf(((WebActivity) web).agentWeb.getWebCreator().getWebView()).getLastLoadedUrl();
    }

    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.main_tab_4).performClick();
        // The fourth tab is fragment 3; its view exists only after the tab was shown.
        waitFor("mine tab", () -> main.fragmentAdapter.getFragment(3).getView() != null);
        return main.fragmentAdapter.getFragment(3).getView();
    }

    private JsonObject version() {
        return server.store().db.getAsJsonObject("appVersion");
    }

    private AlertDialog updateDialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not an `AlertDialog` or is no longer showing.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** The version check's subscription, disposed once the answer is handled. */
    private static Disposable versionCheck() {
        try {
            Field f = UpgradeManager.class.getDeclaredField("downloadDisposable");
            f.setAccessible(true);
            // The field is static, so it is read with a null instance.
            return (Disposable) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void agreementLinksOnLoginAndRegisterOpenTheirPages() {
        Activity login = startApp(LoginActivity.class);
        tapLink(login.findViewById(R.id.treaty_txt), "《用户协议》", 0);
        // The tapped link starts a `WebActivity`, which `follow` opens.
        assertEquals("https://agreement.example/h5/user_service_agreement_app.html", loaded(follow(login)));
        tapLink(login.findViewById(R.id.treaty_txt), "《隐私政策》", 0);
        assertEquals("https://agreement.example/h5/privacy_policy_app.html", loaded(follow(login)));

        login.findViewById(R.id.register_btn).performClick();
        Activity register = follow(login);
        assertEquals(RegisterActivity.class, register.getClass());
        tapLink(register.findViewById(R.id.treaty_txt), "《用户服务协议》", 0);
        assertEquals("https://portal.example/h5/user_service_agreement_app.html", loaded(follow(register)));
    }

    @Test
    public void feedbackAndHelpOpenTheHelperPagesWithTheToken() {
        MainActivity main = login();
        View mine = mineTab(main);
        String token = App.getInstance().getConfigManager().getToken().getAccessToken();
        // The token must be a live session on the backend.
        assertTrue(server.store().sessions.containsKey(token));

        mine.findViewById(R.id.feedback_tv).performClick();
        Activity feedback = follow(main);
        // The token and the type and channel parameters follow the page's route in the URL
        // fragment.
        assertEquals("http://127.0.0.1/helper/#/feedlist?token=" + token + "&type=2&channel=2", loaded(feedback));
        WebView webView = ((WebActivity) feedback).agentWeb.getWebCreator().getWebView();
        // The page's script interface is registered as "JSI" and hands out the same token.
        WebActivity.JsBridge jsi = (WebActivity.JsBridge) shadowOf(webView).getJavascriptInterface("JSI");
        assertEquals(token, jsi.getToken());
        // The title bar is hidden on these pages.
        assertEquals(View.GONE, feedback.findViewById(R.id.title_layout).getVisibility());

        mine.findViewById(R.id.helps_tv).performClick();
        assertEquals("http://127.0.0.1/helper/#/helpcenter?token=" + token + "&type=2&channel=2", loaded(follow(main)));
    }

    @Test
    public void aboutShowsTheVersionAndLinksToThePolicies() {
        MainActivity main = login();
        mineTab(main).findViewById(R.id.about_tv).performClick();
        Activity about = follow(main);
        assertEquals(AboutActivity.class, about.getClass());
        // The about screen shows version name 1.1.13 with build 46.
        assertTrue(texts(about.getWindow().getDecorView()).contains("1.1.13 (build 46)"));

        TextView links = about.findViewById(R.id.tv_user_agreement);
        // the whole bracketed title is the link, its closing bracket too
        tapLink(links, "《隐私政策》", 5);
        assertEquals("https://portal.example/h5/privacy_policy_app.html", loaded(follow(about)));
        tapLink(links, "《用户服务协议》", 0);
        assertEquals("https://portal.example/h5/user_service_agreement_app.html", loaded(follow(about)));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedFromTheServer() throws Exception {
        // Code 47 is newer than the installed build 46, so an update is offered.
        version().addProperty("appVersionCode", "47");
        version().addProperty("appVersionName", "1.1.14");
        Activity login = startApp(LoginActivity.class);
        waitFor("update dialog", () -> updateDialog() != null);
        AlertDialog dialog = updateDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("修复已知问题"));
        View upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        DownloadManager dm = (DownloadManager) login.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow records each request enqueued to the download manager.
        waitFor("download", () -> shadowOf(dm).getRequestCount() == 1);
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        String url = shadowOf(request).getUri().toString();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/"));
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/upgrade_1.1.14.apk"));
        // Fetches the URL to confirm the backend serves a non-empty file at it.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void theCurrentVersionIsNotOfferedAndAForcedUpdateCannotBeDismissed() {
        open(LoginActivity.class);
        // Waiting until the check is disposed keeps the missing dialog from being checked before
        // the answer came.
        waitFor("version check", () -> versionCheck().isDisposed());
        assertNull(updateDialog());

        version().addProperty("appVersionCode", "47");
        version().addProperty("forceUpdate", "1");
        open(LoginActivity.class);
        waitFor("update dialog", () -> updateDialog() != null);
        // Back does not dismiss a forced update.
        updateDialog().onBackPressed();
        assertTrue(updateDialog() != null);
        // A forced update hides the dismiss button.
        assertEquals(View.GONE, updateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // tapping upgrade leaves the dialog up
        updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(updateDialog() != null);
    }

    @Test
    public void aVersionCheckThatCannotReachTheServerOffersNothing() {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions thrown on any thread while the check fails, instead of letting them
        // end the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            server.stop();
            open(LoginActivity.class);
            waitFor("version check", () -> versionCheck().isDisposed());
        } finally {
            // Restored in `finally` so other tests keep the previous handler.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("no crash", Collections.emptyList(), uncaught);
        assertNull(updateDialog());
    }

    private static boolean aliasResult(String alias) {
        // A result of 0 in the log line for the alias marks it as set.
        return ShadowLog.getLogsForTag("PushOperatorManager").stream().anyMatch(l -> l.msg.equals("alias " + alias + " result 0"));
    }

    @Test
    public void pushIsJoinedWithTheUserIdAsAliasWhenTheAppStartsLoggedIn() {
        // the test's start had no stored user: push stays off
        assertFalse(aliasResult("u1"));
        login();
        // Running `onCreate` again starts the app as it would with a stored user, which is when
        // push is joined.
        App.getInstance().onCreate();
        waitFor("alias result handed to PushOperatorManager", () -> aliasResult("u1"));
    }
}
