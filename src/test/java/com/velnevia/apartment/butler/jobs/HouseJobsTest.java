/*
 * Robolectric tests for the 找房 tab of MainActivity and the screens it opens: searching and
 * filtering listings, sorting, a custom rent range, switching lease type after paging, picking the
 * city from a list, by pinyin search or from a location fix, and a listing's detail screen. Most
 * tests call houseTab, which logs in, shows tab 1 and stores main and tab in fields. listings,
 * filter, openCityPicker and returnTo read those fields, so houseTab, or the same steps, must run
 * first. Filter tabs open a PopupWindow that popup() fetches from the shadow application, and
 * click walks the view tree to tap a text. Tests change server.store() before or during a run to
 * steer what the next request returns.
 */
package com.velnevia.apartment.butler.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding.HouseResItemBinding;
import app.ui.adapter2.BaseLoadMoreAdapter;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.HouseResDetailActivity;
import com.velnevia.apartment.butler.ui.activity.HouseResMapActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.PickCityActivity;
import com.velnevia.apartment.butler.ui.service.LocationService;
import com.velnevia.apartment.butler.widget.rangbar.RangeSeekBar;
import uoko.android.img.lib.preview.PhotoPreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9-11: find a rental, pick the city, view a listing (a tall screen shows every row). */
@Config(qualifiers = "w480dp-h2000dp")
public class HouseJobsTest extends AppTestBase {

    /**
     * Set by houseTab or by a test's own login; null before that.
     */
    private MainActivity main;
    private View tab;

    /** Logs in and opens the 找房 tab once its first page is shown. */
    private View houseTab() {
        main = login();
        // The second bottom tab shows fragment 1.
        main.findViewById(R.id.main_tab_2).performClick();
        tab = main.fragmentAdapter.getFragment(1).getView();
        // Both seeded listings must be present, so later absence checks start from a full list.
        waitFor("the listings", () -> listings().contains("锦绣花园") && listings().contains("天府人家"));
        return tab;
    }

    private String listings() {
        // Reads only the listing recycler's text, not the whole tab.
        return texts(tab.findViewById(R.id.recycler_view));
    }

    /** Opens a filter tab and taps the popup row that shows the text. */
    private void filter(int tabId, String row) {
        tab.findViewById(tabId).performClick();
        // popup() returns the latest PopupWindow, so it is read right after the click that opens
        // it.
        View content = popup().getContentView();
        waitFor("row " + row, () -> texts(content).contains(row));
        click(content, row);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the view showing exactly this text (or the nearest parent that takes clicks). */
    private static boolean click(View v, String text) {
        // Hidden views and their subtrees are skipped, so a text in a closed or hidden part is
        // never clicked.
        if (v.getVisibility() != View.VISIBLE) return false;
        // The whole text must match: "杭州" does not match "杭州市".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View p = v;
            while (!p.hasOnClickListeners() && p.getParent() instanceof View) p = (View) p.getParent();
            p.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order: the first match is clicked and stops the search.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static <T extends View> T find(View root, Class<T> cls) {
        // Pre-order search: the root itself if it is a cls, else the first match among its
        // children in order, or null.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- 9. find a rental

    @Test
    public void findARentalBySearchDistrictAndRent() {
        houseTab();
        // a row shows the listing's area and type each in its own place
        RecyclerView rows = tab.findViewById(R.id.recycler_view);
        // The cast needs the adapter's BindingHolder holding a HouseResItemBinding; child 0 is the
        // first laid-out row.
        HouseResItemBinding row = (HouseResItemBinding) ((BaseLoadMoreAdapter.BindingHolder) rows.getChildViewHolder(rows.getChildAt(0))).getBinding();
        assertEquals("锦绣花园1栋101", row.nameText.getText().toString());
        assertEquals("68.5㎡", row.acreageText.getText().toString());
        assertEquals("住宅", row.typeText.getText().toString());
        EditText search = find(tab, EditText.class);
        search.setText("天府");
        // Runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("search by name", () -> !listings().contains("锦绣花园") && listings().contains("天府人家"));
        // Clearing the text restores the list with no further editor action.
        search.setText("");
        waitFor("search cleared", () -> listings().contains("锦绣花园"));

        filter(R.id.layout1, "锦江区");
        waitFor("district", () -> listings().contains("锦绣花园") && !listings().contains("天府人家"));
        // With the district still set, the rent band empties the list, so filters combine rather
        // than replace each other.
        filter(R.id.layout2, "4000-5000元");
        waitFor("district and rent", () -> !listings().contains("锦绣花园") && !listings().contains("天府人家"));
    }

    @Test
    public void sortByRentPutsTheDearestFirst() {
        houseTab();
        // In the default order 锦绣花园 comes before 天府人家.
        assertTrue(listings().indexOf("锦绣花园") < listings().indexOf("天府人家"));
        filter(R.id.layout4, "价格从高到低");
        // indexOf >= 0 is required first, so a missing listing's -1 cannot pass as coming first.
        waitFor("sorted", () -> listings().indexOf("天府人家") >= 0 && listings().indexOf("天府人家") < listings().indexOf("锦绣花园"));
    }

    @Test
    public void customRentRangeFromTheSlider() {
        houseTab();
        // 确定 with the slider untouched: the whole range
        tab.findViewById(R.id.layout2).performClick();
        popup().getContentView().findViewById(R.id.ok_btn).performClick();
        waitFor("every rent", () -> listings().contains("锦绣花园") && listings().contains("天府人家"));

        tab.findViewById(R.id.layout2).performClick();
        View content = popup().getContentView();
        RangeSeekBar bar = content.findViewById(R.id.sb_range_3);
        // Before layout the progress width is 0, and x would fall on the left edge.
        waitFor("slider laid out", () -> bar.getProgressWidth() > 0);
        // drag the right thumb to 60.5 % (mid-step, clear of float rounding): 0-3000
        float x = bar.getProgressLeft() + bar.getProgressWidth() * 0.605f, y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All three events share one point and time, so the thumb is set by where the touch lands,
        // with no drag distance.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        // The label updates from the touch alone, before 确定 is pressed.
        assertEquals("0-3000", ((TextView) content.findViewById(R.id.custom_number)).getText().toString());
        content.findViewById(R.id.ok_btn).performClick();
        waitFor("rent up to 3000", () -> listings().contains("锦绣花园") && !listings().contains("天府人家"));
    }

    @Test
    @Config(qualifiers = "w480dp-h640dp")
    public void switchingTheLeaseTypeAfterScrollingShowsTheFirstPageOfThatType() {
        // Thirteen copies of h3 with new ids make the housing list longer than one page on this
        // shorter screen.
        for (int i = 0; i < 13; i++) {
            JsonObject house = server.store().find("houses", "id", "h3").deepCopy();
            house.addProperty("id", "h3-" + i);
            server.store().list("houses").add(house);
        }
        main = login();
        main.findViewById(R.id.main_tab_2).performClick();
        tab = main.fragmentAdapter.getFragment(1).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        scrollToTheEnd(list, 15);
        // The adapter is kept so its item list can be checked directly, including items not laid
        // out.
        BaseLoadMoreAdapter<?> adapter = (BaseLoadMoreAdapter<?>) list.getAdapter();
        tab.findViewById(R.id.type_tv).performClick();
        popup().getContentView().findViewById(R.id.business_rb).performClick();
        waitFor("business listings", () -> String.valueOf(adapter.getItems()).contains("东大街写字楼"));
        // Only one business listing exists in the store.
        assertEquals(1, adapter.getItems().size());
        tab.findViewById(R.id.type_tv).performClick();
        popup().getContentView().findViewById(R.id.residential_rb).performClick();
        waitFor("the first housing page", () -> String.valueOf(adapter.getItems()).contains("锦绣花园"));
        // Switching back reloads a first page of 10 instead of keeping the longer list loaded by
        // scrolling.
        assertEquals(10, adapter.getItems().size());
    }

    @Test
    public void businessListingsFilterByArea() {
        houseTab();
        tab.findViewById(R.id.type_tv).performClick();
        popup().getContentView().findViewById(R.id.business_rb).performClick();
        waitFor("business listings", () -> listings().contains("东大街写字楼") && !listings().contains("锦绣花园"));
        filter(R.id.layout5, "100 - 200m²");
        waitFor("area 100-200", () -> !listings().contains("东大街写字楼"));
        filter(R.id.layout5, "200 - 300m²");
        waitFor("area 200-300", () -> listings().contains("东大街写字楼"));
        // The stored area changes to 90 before the next filter, so the below-100 band must come
        // from a fresh request, not from rows already shown.
        server.store().find("houses", "name", "东大街写字楼A座1801").addProperty("area", "90");
        filter(R.id.layout5, "100m²以下");
        waitFor("area below 100", () -> listings().contains("东大街写字楼"));
    }

    // ---- 10. pick the city

    private PickCityActivity openCityPicker() {
        // Location permission is granted before the picker opens, so it can start locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        houseTab();
        tab.findViewById(R.id.location_tv).performClick();
        PickCityActivity pick = (PickCityActivity) follow(main);
        waitFor("the cities", () -> screen(pick).contains("上海"));
        return pick;
    }

    /** Hands the picker's result back to the 找房 tab, as Android would. */
    private void returnTo(PickCityActivity pick) {
        // The picker finishes itself once a city is picked.
        assertTrue(pick.isFinishing());
        // Robolectric does not deliver results itself, so the request main started for a result is
        // answered with the picker's result intent.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
    }

    @Test
    public void pickTheCityFromTheList() {
        PickCityActivity pick = openCityPicker();
        click(pick.findViewById(R.id.indexable_layout), "上海");
        returnTo(pick);
        waitFor("listings of 上海", () -> !listings().contains("锦绣花园"));
        assertEquals("上海", ((TextView) tab.findViewById(R.id.location_tv)).getText().toString());
    }

    @Test
    public void searchTheCityByPinyin() {
        PickCityActivity pick = openCityPicker();
        View results = pick.getSupportFragmentManager().findFragmentById(R.id.search_city_fragment).getView();
        // each keyword filters every city, not the last keyword's matches
        ((EditText) pick.findViewById(R.id.input_et)).setText("h");
        waitFor("cities on h", () -> texts(results).contains("杭州") && !texts(results).contains("深圳"));
        ((EditText) pick.findViewById(R.id.input_et)).setText("sh");
        // The "sh" results replace the earlier "h" matches: 深圳 appears and 北京 does not.
        waitFor("matching cities", () -> texts(results).contains("深圳") && !texts(results).contains("北京"));
        click(results, "深圳");
        // The picked city's code is read from the result intent's param_1 extra, with no return to
        // the tab.
        assertEquals(440300, shadowOf(pick).getResultIntent().getIntExtra("param_1", 0));
    }

    /** Runs the location service the picker started and hands its listener one fix. */
    private void locate(AMapLocation fix) {
        // The picker starts LocationService; this waits until the start has been recorded.
        waitFor("the location service", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // The service is built from that same intent and run through create and onStartCommand, so
        // its listener exists.
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        // The fix goes straight to the listener, with no location provider involved.
        LocationService.getLocationListener(service).onLocationChanged(fix);
    }

    @Test
    public void pickTheLocatedCity() {
        PickCityActivity pick = openCityPicker();
        AMapLocation fix = new AMapLocation("network");
        // An error code of 0 marks the fix as good.
        fix.setErrorCode(0);
        fix.setCity("杭州市");
        locate(fix);
        waitFor("located city", () -> screen(pick).contains("GPS定位"));
        // The fix's "杭州市" is shown as "杭州".
        assertEquals("杭州", ((TextView) pick.findViewById(R.id.city_tv)).getText().toString());
        // The located city's region is saved to MMKV under key_region.
        assertTrue(MMKV.defaultMMKV().decodeString(pick.getString(R.string.key_region), "").contains("330100"));
        click(pick.findViewById(R.id.locate_layout), "杭州");
        returnTo(pick);
        waitFor("listings of 杭州", () -> !listings().contains("锦绣花园"));
        assertEquals("杭州", ((TextView) tab.findViewById(R.id.location_tv)).getText().toString());
    }

    @Test
    public void aFailedFixFallsBackToChengdu() {
        PickCityActivity pick = openCityPicker();
        AMapLocation fix = new AMapLocation("network");
        // A nonzero error code marks the fix as failed.
        fix.setErrorCode(12);
        locate(fix);
        waitFor("fallback city", () -> screen(pick).contains("GPS定位"));
        assertEquals("成都", ((TextView) pick.findViewById(R.id.city_tv)).getText().toString());
    }

    // ---- 11. view a listing

    private Activity openListing(String name) {
        houseTab();
        click(tab.findViewById(R.id.recycler_view), name);
        Activity detail = follow(main);
        assertEquals(HouseResDetailActivity.class, detail.getClass());
        waitFor("the listing", () -> screen(detail).contains(name));
        return detail;
    }

    @Test
    public void viewAListingWithPhotosCallAndMap() {
        Activity detail = openListing("锦绣花园1栋101");
        // The phone number is shown with its label.
        assertTrue(screen(detail).contains("联系电话：028-80000001"));

        // The banner's first child holds the photo pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the photos", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Activity photos = follow(detail);
        assertEquals(PhotoPreviewActivity.class, photos.getClass());

        detail.findViewById(R.id.call_btn).performClick();
        // The call button starts an ACTION_DIAL intent, which only opens the dialer with the
        // number filled in.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:028-80000001", call.getData().toString());

        detail.findViewById(R.id.house_location_tv).performClick();
        // not opened: the map SDK would fetch from its own servers
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The map screen's intent is read off the detail activity without being launched.
        assertEquals(HouseResMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("30.6570", map.getStringExtra("param_1"));
    }

    @Test
    public void aListingWithoutPhoneCannotBeCalled() {
        Activity detail = openListing("天府人家8栋1202");
        // A listing with no phone shows no phone label.
        assertFalse(screen(detail).contains("联系电话"));
        detail.findViewById(R.id.call_btn).performClick();
        assertEquals("暂无电话号码", ShadowToast.getTextOfLatestToast());
        // No intent is started, only the toast.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }
}
