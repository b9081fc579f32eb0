/*
 * Shows the About screen: a fixed version label and a line of two tappable links. It styles fixed
 * character ranges of a string resource. Each range is colored and underlined and opens
 * WebActivity with request code 1006 and a page URL. Views are found through a lazily built
 * id-to-View map.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.core.ViewIds;
import app.databinding.TextBindingBase;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;

import java.util.HashMap;

import me.devilsen.czxing.compat.ContextCompat;

public final class AboutActivity extends BaseToolbarActivity<TextBindingBase> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The version text is a literal here, so it must be edited by hand when the build changes.
        mBinding.versionTv.setText("1.1.13 (build 46)");
        SpannableString ss = new SpannableString(getString(R.string.privacy_policy_user_agreement));
        // Span ends are exclusive, so 0..6 styles characters 0 to 5; the offsets must match the
        // resource text or the wrong words become links.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clicking this span opens the first web page in WebActivity.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigate(WebActivity.class, 1006, "https://portal.example/h5/privacy_policy_app.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(android.support.v4.content.ContextCompat.getColor(AboutActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Characters 7 to 14; index 6 lies between the two ranges and stays plain.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigate(WebActivity.class, 1006, "https://portal.example/h5/user_service_agreement_app.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(android.support.v4.content.ContextCompat.getColor(AboutActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        }, 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView agreementView = (TextView) _$_findCachedViewById(ViewIds.tv_user_agreement);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) _$_findCachedViewById(ViewIds.tv_user_agreement)).setText(ss);
    }

    public HashMap _$_findViewCache;

    /**
     * Creates the map on first use, then returns the cached View for the id or calls findViewById
     * and stores the result. A null result is stored too but still reads back as null, so the
     * lookup repeats next call.
     */
    public View _$_findCachedViewById(int i) {
        View result;
        if (_$_findViewCache == null)
            _$_findViewCache = new HashMap();

        result = (View) _$_findViewCache.get(i);
        if (result == null) {
            result = findViewById(i);
            _$_findViewCache.put(i, result);
        }
        return result;
    }
}
