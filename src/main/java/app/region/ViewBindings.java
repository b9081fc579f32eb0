/*
 * Static helpers that map model values onto TextViews, ImageViews and layout params, each acting
 * only on the view it is given. Images and other server paths pass through resolveUrl, which
 * prefixes relative paths with the current host; FileDownloader uses it too.
 */
package app.region;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.core.AppConfig;
import app.upgrade.RoundedCornersTransformation;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public final class ViewBindings {

    public static void setTopMargin(View view, int topMargin) {
        // The layout params must be MarginLayoutParams, otherwise the cast throws; setLayoutParams
        // is called again so the new margin takes effect in layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        params.topMargin = topMargin;
        view.setLayoutParams(params);
    }

    /**
     * Null clears the text; statuses 1 to 5 each have their own label and color, and any other
     * number, such as 0 or 6, shows the closed label in the secondary text color.
     */
    public static void setOrderStatus(TextView tv, Integer status) {
        if (status == null) {
            tv.setText("");
        } else {
            if (status == 1) {

                tv.setText("待派单");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorAccent));

            } else if (status == 2) {

                tv.setText("待接单");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorOrange));

            } else if (status == 3) {

                tv.setText("待处理");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorOrange));

            } else if (status == 4) {

                tv.setText("处理中");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorPrimary));

            } else if (status == 5) {

                tv.setText("已完成");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorTextBlack));

            } else {

                tv.setText("已关闭");
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorTextBlackSecondary));
            }
        }
    }


    /**
     * A corner of 0 or less loads without rounding; the placeholder shows until the image arrives.
     */
    public static void loadImage(ImageView imageView, String url, int corner) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_placeholder);
        if (corner > 0) {
            options = options.transform(new RoundedCornersTransformation(corner));
        }
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(resolveUrl(url));
        request.apply(options);
        request.into(imageView);
    }

    /**
     * Null or empty input is returned as is. Paths under /storage or /mnt and anything beginning
     * with http, https included, are left alone. Other values get the current host-and-port string
     * prefixed, with a slash added when missing, so img/a.png and /img/a.png both end in
     * /img/a.png.
     */
    public static String resolveUrl(String url) {

        if (TextUtils.isEmpty(url)) return url;

        if (!url.startsWith("/storage") && !url.startsWith("/mnt") && !url.startsWith("http")) {
            // 没有携带域名的相对路径
            if (url.startsWith("/")) {
                url = AppConfig.getCurrentHost().getHostAndPort() + url;
            } else {
                url = AppConfig.getCurrentHost().getHostAndPort() + "/" + url;
            }
        }

        return url;
    }


    public static void setViewHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Acts only when required is true and the text is non-empty. An existing trailing * is reused
     * rather than doubled, so calling twice keeps one mark, and only that last character gets
     * colorOrange.
     */
    public static void setRequiredMark(TextView textView, Boolean required) {
        if (required == null || !required) return;
        String text = textView.getText().toString();
        if (text.isEmpty()) return;
        if (!text.endsWith("*")) {
            text = text + "*";
        }
        SpannableString sp = new SpannableString(text);
        // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text later inserted right after the mark.
        sp.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.colorOrange)),
                text.length() - 1,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(sp);
    }


    public static void bindReloadListener(StatusView statusView, StatusView.OnReloadListener reloadListener) {
        statusView.setOnReloadListener(reloadListener);
    }

    /**
     * Null clears the text; 1 and 2 have fixed labels, and any other value is shown as a number
     * after a label prefix.
     */
    public static void setTenantType(TextView textView, Integer tenantType) {
        if (tenantType == null) {
            textView.setText("");
        } else if (tenantType == 1) {
            textView.setText("个人租户");
        } else if (tenantType == 2) {
            textView.setText("企业租户");
        } else {
            textView.setText("租户类型：" + tenantType);
        }
    }

    /**
     * Only a leading minus is removed, so -12.50 shows as 12.50; null becomes an empty amount
     * formatted into the money_with_symbol string.
     */
    public static void setMoneyText(TextView textView, String moneyText) {
        if (moneyText == null) moneyText = "";

        if (moneyText.startsWith("-")) {
            moneyText = moneyText.replaceFirst("-", "");
        }

        textView.setText(textView.getContext().getString(R.string.money_with_symbol, moneyText));
    }
}
