/*
 * Stateless static helpers. Toasts and the WeChat check use App.getInstance() as their Context, so
 * callers need no Activity. Sizes come from the system Resources rather than from a screen's
 * Context.
 */
package app.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velnevia.apartment.butler.App;

/**
 * Small helpers shared by the screens: toasts, sizes, keyboard, phone and text checks.
 */
public final class CommonUtils {

    public static void showToast(String msg) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looked up by name in the framework's resources; an id of 0 means not found, and the
        // height is then reported as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dpToPx(int dp) {
        // The cast truncates: 3dp at density 1.5 is 4.5 and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token; with nothing focused the
        // call does nothing.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * True for an 11-digit mobile number starting with 1; otherwise a toast tells why.
     */
    public static boolean validatePhone(String phone) {
        // Null and empty input get their own toast before the format check.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        }
        // The whole string must be 11 digits with a leading 1: 13812345678 passes, while
        // 1381234567 (10 digits) and 23812345678 fail.
        if (!phone.matches("^1\\d{10}$")) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 8 to 16 characters, digits and letters, with at least one of each.
     */
    public static boolean validatePassword(String password) {
        // Both lookaheads must match and only ASCII letters and digits are allowed: abc12345
        // passes, abcdefgh (no digit) and abc_1234 (underscore) fail, and null is false.
        return password != null && password.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{8,16}$");
    }

    /**
     * Keeps the first 3 and last 4 characters, e.g. 138****5678.
     */
    public static String maskCenter(String text) {
        if (text == null) return "";
        // Under 8 characters nothing is masked. From 8 up the middle becomes exactly four stars
        // whatever its length, so 12345678 gives 123****5678.
        if (text.length() < 8) return text;
        return text.substring(0, 3) + "****" + text.substring(text.length() - 4);
    }

    /**
     * Keeps the first and last 4 characters of a long number such as an id card.
     */
    public static String maskCenterLong(String text) {
        if (text == null) return "";
        // The length is kept. An 18-character text gives its first 4 characters, ten stars, then
        // its last 4; a 9-character text gets a single star.
        if (text.length() < 9) return text;
        StringBuilder sb = new StringBuilder(text.substring(0, 4));
        for (int i = 8; i < text.length(); i++) sb.append('*');
        return sb.append(text.substring(text.length() - 4)).toString();
    }

    public static void dialPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static boolean isWeChatInstalled() {
        try {
            // A NameNotFoundException from the lookup means the package is absent, and it is
            // turned into false.
            App.getInstance().getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
