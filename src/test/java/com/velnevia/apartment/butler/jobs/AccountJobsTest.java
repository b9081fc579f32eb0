/*
 * Drives the account screens end to end under Robolectric against the backend server each test
 * gets from AppTestBase: login, remembered passwords, gesture and fingerprint unlock, host
 * switching, registration, password reset and change, phone change and the app lock. Tests type
 * into fields with setText, click views, then use waitFor for anything answered over the network,
 * because the app handles replies on other threads. Each outcome is checked through toast text,
 * the intents an activity started, values kept in MMKV, PrefsUtils or AppConfig, and the server's
 * user store. The helpers at the end walk the tab and security-center menus, feed activity results
 * back and draw gestures with synthetic touch events.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.AppConfig;
import com.common.util.prefs.PrefsUtils;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.ChangePasswordActivity;
import com.velnevia.apartment.butler.ui.activity.ChangePhoneActivity;
import com.velnevia.apartment.butler.ui.activity.GestureSettingActivity;
import com.velnevia.apartment.butler.ui.activity.GestureSwitchActivity;
import com.velnevia.apartment.butler.ui.activity.LoginActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.RegisterActivity;
import com.velnevia.apartment.butler.ui.activity.ResetPasswordActivity;
import com.velnevia.apartment.butler.ui.activity.ScanToRegisterActivity;
import com.velnevia.apartment.butler.ui.activity.SecurityCenterActivity;
import com.velnevia.apartment.butler.ui.activity.UserInfoActivity;
import com.velnevia.apartment.butler.ui.activity.WelcomeActivity;
import com.velnevia.apartment.butler.widget.GestureLockView;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void logInWithPhoneAndPasswordLandsOnTheTabs() {
        MainActivity main = login();
        // Landing on the tabs is judged by the four fragments MainActivity holds.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        // without 记住密码 the password is not kept
        assertEquals("", PrefsUtils.getInstance().getString("pt_pwd", ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() {
        // startApp also asserts that, with no session, the launcher sends the user to the login
        // screen.
        LoginActivity login = startApp(LoginActivity.class);
        type(login, R.id.phone_et, PHONE);
        type(login, R.id.password_et, "wrong1234");
        login.findViewById(R.id.login_btn).performClick();
        // The refusal arrives asynchronously, so the test waits for the exact server message as a
        // toast.
        waitFor("refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRememberedPasswordIsFilledInNextTime() {
        LoginActivity login = startApp(LoginActivity.class);
        // The remember box must be ticked before login for the password to be kept.
        login.findViewById(R.id.remember_password).performClick();
        type(login, R.id.phone_et, PHONE);
        type(login, R.id.password_et, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        // Waiting stops once the login has gone through, whether it opened an activity or the
        // company sheet; the test expects the password to be saved by then.
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null || companySheet() != null);
        // A fresh login screen fills the remembered password in, and with both fields filled the
        // login button is enabled.
        LoginActivity again = open(LoginActivity.class);
        assertEquals(PASSWORD, text(again, R.id.password_et));
        assertTrue(again.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void unlockWithTheGesture() {
        login();
        // lockWith sets the verify-identity flag and the gesture, which makes the launcher route
        // to the unlock screen.
        lockWith("0124");
        WelcomeActivity welcome = startApp(WelcomeActivity.class);
        // Drawn cell indices form the gesture string, as the app-lock test checks: cells 0,1,2,4
        // give "0124", so 0,1,2,5 must be refused with the error hint.
        draw(welcome.mBinding.gestureLock, 0, 1, 2, 5);
        assertEquals("手势错误", welcome.mBinding.messageText.getHint().toString());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        draw(welcome.mBinding.gestureLock, 0, 1, 2, 4);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void unlockWithAFingerprintOnlyWhenItMatches() {
        login();
        lockWith("0124");
        // Enrolment is set up before the unlock screen starts, so it finds fingerprint hardware
        // and an enrolled finger.
        ShadowFingerprintManager fingerprints = enrolFingerprint();
        WelcomeActivity welcome = startApp(WelcomeActivity.class);
        // A failed match must start nothing; idle runs whatever the failure posted.
        fingerprints.authenticationFails();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(welcome).getNextStartedActivity());
        fingerprints.authenticationSucceeds();
        // The successful match may go through background work before the tabs start, hence
        // waitFor.
        waitFor("unlock", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenGestureLogsInAgainAndTurnsTheLockOff() {
        login();
        lockWith("0124");
        WelcomeActivity welcome = startApp(WelcomeActivity.class);
        welcome.findViewById(R.id.forgot_gesture_btn).performClick();
        LoginActivity login = (LoginActivity) follow(welcome);
        type(login, R.id.password_et, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        // For this account the login ends in the company sheet, so the test waits for it and
        // confirms the first company.
        waitFor("sheet", () -> companySheet() != null);
        companySheet().confirmText.performClick();
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Logging in after a forgotten gesture clears both the verify-identity flag and the stored
        // gesture.
        assertFalse(MMKV.defaultMMKV().decodeBool(login.getString(R.string.key_should_verify_identity), true));
        assertEquals("", AppConfig.getGesture());
    }

    @Test
    public void switchTheBackendHost() {
        LoginActivity login = startApp(LoginActivity.class);
        // a listed host to start from, set once the screen's update check went to the stand-in
        AppConfig.setCurrentHost(AppConfig.hosts[0]);
        // A long press on the environment view opens the host list; companySheet finds it too, as
        // it returns any showing bottom sheet.
        login.findViewById(R.id.switch_env_view).performLongClick();
        waitFor("host sheet", () -> companySheet() != null);
        // The list is the first child of the sheet's custom layout; row 1 stands for hosts[1].
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) companySheet().customLayout.getChildAt(0);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        companySheet().confirmText.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(AppConfig.hosts[1].signature(), AppConfig.getCurrentHost().signature());
        // Clearing the in-memory host makes getCurrentHost reload it, which proves the choice was
        // persisted.
        AppConfig.currentHost = null; // as at the next start
        assertEquals(AppConfig.hosts[1].signature(), AppConfig.getCurrentHost().signature());
    }

    @Test
    public void registerAsAPersonWithAnSmsCode() {
        RegisterActivity register = openRegister();
        // Choosing personal shows the real-name field and hides the company-name field.
        register.findViewById(R.id.as_personal_txt).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, register.findViewById(R.id.real_name_et).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.company_name_et).getVisibility());
        type(register, R.id.real_name_et, "李四");
        // sendCode returns the code the server recorded for the number, which the test types back.
        String code = sendCode(register, "13900000009");
        type(register, R.id.code_ed, code);
        type(register, R.id.password_et, "pass1234");
        register.findViewById(R.id.ok_btn).performClick();
        // Success is read from the screen text naming the new login account.
        waitFor("registered", () -> texts(register.getWindow().getDecorView()).contains("您的登录账号为：13900000009"));
        // The server's store must now hold the user with the typed name and password.
        JsonObject user = server.store().userByPhone("13900000009");
        assertEquals("李四", user.get("tenantName").getAsString());
        assertEquals("pass1234", user.get("password").getAsString());
    }

    @Test
    public void registeringRefusesAnEmptyFieldAndAWrongCode() {
        RegisterActivity register = openRegister();
        register.findViewById(R.id.as_company_txt).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, register.findViewById(R.id.company_name_et).getVisibility());
        type(register, R.id.company_name_et, "某某公司");
        // With the contact name empty the app refuses before any request, so the toast is checked
        // without waiting.
        register.findViewById(R.id.ok_btn).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        type(register, R.id.contact_name_et, "王五");
        sendCode(register, "13900000009");
        // Types a code that cannot match the one sent: "111111" if the server sent "000000",
        // otherwise "000000".
        type(register, R.id.code_ed, "000000".equals(server.lastSmsCode("13900000009")) ? "111111" : "000000");
        type(register, R.id.password_et, "pass1234");
        register.findViewById(R.id.ok_btn).performClick();
        waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no user created for the number.
        assertNull(server.store().userByPhone("13900000009"));
    }

    @Test
    public void registerByScanningACompanyCode() {
        // nothing in the app starts the scanner, so the test opens it
        ScanToRegisterActivity scan = open(ScanToRegisterActivity.class);
        scan.findViewById(R.id.scan_btn).performClick();
        ScanView scanner = scan.findViewById(R.id.scan_view);
        // An empty scan result is still handled (deliverResult returns true) but only toasts, and
        // the scanner screen stays open.
        assertTrue(scanner.deliverResult("", BarcodeFormat.QR_CODE));
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
        // A non-empty result opens registration with the scanned text as the param_1 extra and
        // closes the scanner.
        scanner.deliverResult("company:9", BarcodeFormat.QR_CODE);
        RegisterActivity register = (RegisterActivity) follow(scan);
        assertEquals("company:9", register.getIntent().getStringExtra("param_1"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void resetAForgottenPasswordBySms() {
        LoginActivity login = startApp(LoginActivity.class);
        login.findViewById(R.id.forgot_password_btn).performClick();
        ResetPasswordActivity reset = (ResetPasswordActivity) follow(login);
        type(reset, R.id.phone_et, PHONE);
        reset.findViewById(R.id.msg_code_tv).performClick();
        // The code is read from what the server recorded, so the test waits until the request has
        // reached it.
        waitFor("code", () -> server.lastSmsCode(PHONE) != null);
        type(reset, R.id.msg_code_et, server.lastSmsCode(PHONE));
        type(reset, R.id.new_password_et, "newpass99");
        reset.findViewById(R.id.ok_btn).performClick();
        // The reset screen finishing is the sign of success; the server then holds the new
        // password.
        waitFor("reset", reset::isFinishing);
        assertEquals("newpass99", server.store().userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordAsItWas() {
        LoginActivity login = startApp(LoginActivity.class);
        login.findViewById(R.id.forgot_password_btn).performClick();
        ResetPasswordActivity reset = (ResetPasswordActivity) follow(login);
        type(reset, R.id.phone_et, PHONE);
        reset.findViewById(R.id.msg_code_tv).performClick();
        waitFor("code", () -> server.lastSmsCode(PHONE) != null);
        // Same trick as in registration: a six-digit code guaranteed to differ from the one sent.
        type(reset, R.id.msg_code_et, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        type(reset, R.id.new_password_et, "newpass99");
        reset.findViewById(R.id.ok_btn).performClick();
        waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and the stored password is unchanged.
        assertFalse(reset.isFinishing());
        assertEquals(PASSWORD, server.store().userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void logOut() {
        MainActivity main = login();
        // fromMine opens the fourth tab and follows the chosen entry.
        Activity info = fromMine(main, R.id.my_info_tv);
        assertEquals(UserInfoActivity.class, info.getClass());
        info.findViewById(R.id.logout_btn).performClick();
        assertEquals(LoginActivity.class, follow(info).getClass());
        // Logging out finishes the tabs, opens login and clears the saved token.
        assertTrue(main.isFinishing());
        assertNull(App().getConfigManager().getToken());
    }

    @Test
    public void changeThePassword() {
        Activity change = fromSecurityCenter(login(), R.id.change_password_tv);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        // A wrong old password must be refused first; the new-password field keeps its text for
        // the second attempt.
        type(change, R.id.old_password_et, "wrong1234");
        type(change, R.id.new_password_et, "newpass99");
        change.findViewById(R.id.ok_btn).performClick();
        waitFor("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.old_password_et, PASSWORD);
        change.findViewById(R.id.ok_btn).performClick();
        waitFor("changed", change::isFinishing);
        assertEquals("newpass99", server.store().userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void changeTheBoundPhone() {
        Activity verify = fromSecurityCenter(login(), R.id.change_phone_tv);
        assertEquals(ChangePhoneActivity.class, verify.getClass());
        // a code can be sent only to a whole phone number
        type(verify, R.id.phone_et, "1380000");
        // A seven-digit number keeps the send-code button disabled; the full number enables it.
        assertFalse(verify.findViewById(R.id.send_msg_code_tv).isEnabled());
        type(verify, R.id.phone_et, PHONE);
        assertTrue(verify.findViewById(R.id.send_msg_code_tv).isEnabled());
        verify.findViewById(R.id.send_msg_code_tv).performClick();
        waitFor("code", () -> server.lastSmsCode(PHONE) != null);
        type(verify, R.id.msg_code_et, server.lastSmsCode(PHONE));
        // The first step checks the current phone and its code, then opens the second step, which
        // uses the same view ids for the new number.
        verify.findViewById(R.id.ops_btn).performClick();
        waitFor("verified", () -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity change = follow(verify);
        type(change, R.id.phone_et, "13900000007");
        change.findViewById(R.id.send_msg_code_tv).performClick();
        waitFor("code", () -> server.lastSmsCode("13900000007") != null);
        type(change, R.id.msg_code_et, server.lastSmsCode("13900000007"));
        change.findViewById(R.id.ops_btn).performClick();
        waitFor("changed", change::isFinishing);
        assertNotNull(server.store().userByPhone("13900000007"));
        // After the change, both the server and AppConfig know the new number.
        assertEquals("13900000007", AppConfig.getPhone());
    }

    @Test
    public void aMatchingFingerprintStandsInForTheSmsCode() {
        MainActivity main = login();
        // Enrolment is done after login and before the verify screen opens, so that screen finds
        // fingerprint hardware when it starts.
        ShadowFingerprintManager fingerprints = enrolFingerprint();
        Activity verify = fromSecurityCenter(main, R.id.change_phone_tv);
        fingerprints.authenticationSucceeds();
        waitFor("verified", () -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), next.getComponent().getClassName());
        // A fingerprint match opens the second step with param_1 set to true.
        assertTrue(next.getBooleanExtra("param_1", false));
    }

    @Test
    public void theCurrentPhoneMustBeTheBoundOneWithItsCode() {
        Activity verify = fromSecurityCenter(login(), R.id.change_phone_tv);
        // A number other than the bound one is refused with a toast before the code is checked.
        type(verify, R.id.phone_et, "13900000007");
        type(verify, R.id.msg_code_et, "123456");
        verify.findViewById(R.id.ops_btn).performClick();
        waitFor("refusal", () -> "原手机号码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        // the bound phone with a code that was never sent: the server's refusal shows
        type(verify, R.id.phone_et, PHONE);
        verify.findViewById(R.id.ops_btn).performClick();
        waitFor("the server's refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void turnTheAppLockOnWithAGestureAndOffAgain() {
        GestureSwitchActivity lockSwitch = (GestureSwitchActivity) fromSecurityCenter(login(), R.id.lock_tv);
        // Tapping the mask over the switch opens the gesture screen for a result instead of
        // toggling the switch directly.
        lockSwitch.findViewById(R.id.gesture_switch_mask).performClick();
        GestureSettingActivity setting = (GestureSettingActivity) follow(lockSwitch);
        GestureLockView lock = setting.findViewById(R.id.gestureLockView);
        // The gesture must be drawn twice alike: the mismatching second drawing resets with a
        // hint, the third completes the setup.
        draw(lock, 0, 1, 2, 4);
        draw(lock, 0, 1, 2, 5);
        assertFalse(setting.isFinishing()); // the second drawing differs
        assertEquals("与上一次输入不一致，请重新绘制", setting.mBinding.titleView.getHint().toString());
        draw(lock, 0, 1, 2, 4);
        assertTrue(setting.isFinishing());
        assertEquals("0124", AppConfig.getGesture());
        // Robolectric does not deliver results by itself, so returnResult hands the finished
        // screen's result to the switch screen.
        returnResult(lockSwitch, setting);
        assertTrue(((android.widget.Checkable) lockSwitch.findViewById(R.id.gesture_switch)).isChecked());
        assertTrue(MMKV.defaultMMKV().decodeBool(lockSwitch.getString(R.string.key_should_verify_identity), false));

        // With the lock on, the same mask opens the gesture screen to verify; the right drawing
        // turns the lock off and clears the gesture.
        lockSwitch.findViewById(R.id.gesture_switch_mask).performClick();
        GestureSettingActivity verify = (GestureSettingActivity) follow(lockSwitch);
        draw(verify.findViewById(R.id.gestureLockView), 0, 1, 2, 4);
        returnResult(lockSwitch, verify);
        assertFalse(MMKV.defaultMMKV().decodeBool(lockSwitch.getString(R.string.key_should_verify_identity), true));
        assertEquals("", AppConfig.getGesture());
    }

    // ---- helpers

    private static com.velnevia.apartment.butler.App App() {
        return com.velnevia.apartment.butler.App.getInstance();
    }

    private static ShadowFingerprintManager enrolFingerprint() {
        // Fingerprint use needs all three: the system feature, detected hardware and at least one
        // enrolled fingerprint.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        return fingerprints;
    }

    private void lockWith(String gesture) {
        // The flag's key is read from a string resource, the same key the tests above check
        // through MMKV.
        MMKV.defaultMMKV().encode(App().getString(R.string.key_should_verify_identity), true);
        AppConfig.setGesture(gesture);
    }

    private RegisterActivity openRegister() {
        LoginActivity login = startApp(LoginActivity.class);
        login.findViewById(R.id.register_btn).performClick();
        return (RegisterActivity) follow(login);
    }

    private String sendCode(RegisterActivity register, String phone) {
        type(register, R.id.phone_et, phone);
        register.findViewById(R.id.send_phone_code).performClick();
        waitFor("sms code", () -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    private static Activity fromMine(MainActivity main, int id) {
        // The fourth tab holds the account menu; idle lets its fragment lay out before the entry
        // is looked up.
        main.findViewById(R.id.main_tab_4).performClick();
        shadowOf(getMainLooper()).idle();
        main.findViewById(id).performClick();
        return follow(main);
    }

    private static Activity fromSecurityCenter(MainActivity main, int id) {
        Activity security = fromMine(main, R.id.security_center_tv);
        assertEquals(SecurityCenterActivity.class, security.getClass());
        security.findViewById(id).performClick();
        return follow(security);
    }

    private static void returnResult(Activity to, Activity from) {
        // Takes the pending start-for-result, checks that it opened the given screen, and delivers
        // that screen's result code and intent to onActivityResult.
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        assertEquals(from.getClass().getName(), started.getComponent().getClassName());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a finger across the cells in order, then lets the view reset. */
    private static void draw(View lock, int... cells) {
        GestureLockView view = (GestureLockView) lock;
        long t = SystemClock.uptimeMillis();
        // Every event shares one timestamp; the stroke starts at 0,0 and moves to each cell's
        // centre from pointRects, lifting at the last one.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        float x = 0, y = 0;
        for (int cell : cells) {
            x = view.pointRects[cell].centerX();
            y = view.pointRects[cell].centerY();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the looper clock by 600 ms so callbacks the view posted with a delay in that
        // time run before the next drawing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
