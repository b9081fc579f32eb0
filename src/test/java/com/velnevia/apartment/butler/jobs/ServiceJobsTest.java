/*
 * Drives the app under Robolectric against the in-process backend in `server` to check service
 * work orders end to end, by UI actions and by the JSON records in `server.store()`. Each test
 * logs in, clicks through screens, and opens each started screen with `next` or `nextIntent`,
 * which take started intents off the application's queue in order. When a screen opened for a
 * result finishes, `deliver` hands its result back to the screen that opened it. Network replies
 * arrive asynchronously, so checks wait through `waitFor` or by idling the main looper before
 * asserting.
 */
package com.velnevia.apartment.butler.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import app.databinding.ServiceLogBinding;
import app.ui.adapter.TabFragmentAdapter;
import app.ui.adapter2.BaseLoadMoreAdapter;
import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.SelectionListActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceDetailActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceFormActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceLogFilterActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceLogListActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceLogSearchActivity;
import com.velnevia.apartment.butler.ui.activity.ServiceRatingActivity;
import com.velnevia.apartment.butler.ui.activity.WorkOrderLifeListActivity;
import com.velnevia.apartment.butler.ui.activity.WorkOrderRevokeActivity;
import com.velnevia.apartment.butler.ui.fragment.ServiceLogFilterListFragment;
import com.velnevia.apartment.butler.ui.fragment.ServiceLogListFragment;
import com.velnevia.apartment.butler.widget.form.PhotoGridSelector;
import uoko.android.img.lib.PhotoSelection;
import uoko.android.img.lib.selector.PhotoSelectorActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service work orders: submit one through the form, track, follow, close and rate them. */
public class ServiceJobsTest extends AppTestBase {

    /**
     * Fills one row of each kind, submits, and checks that the stored record holds each value
     * under its field id, f3 to f9.
     */
    @Test
    public void submitARepairOrderThroughTheForm() throws Exception {
        // Returns only once the form has built all nine rows, so `valueOf` can find every title.
        ServiceFormActivity form = openRepairForm();
        // Holds one row per form field; `valueOf` finds a row by the start of its title and
        // returns its value view.
        ViewGroup rows = form.findViewById(R.id.content_container);

        // the service category: another option through the selection list
        TextView category = valueOf(rows, "服务类别");
        // Starts the selection list for a result; the form only changes the text when that result
        // is delivered back.
        category.performClick();
        Activity list = next(SelectionListActivity.class);
        RecyclerView options = list.findViewById(R.id.base_recycler_view);
        // The options are laid out as children only after the list has loaded, so clicking child 2
        // (the third option) before this would miss.
        waitFor("options", () -> options.getChildCount() == 4);
        options.getChildAt(2).performClick();
        // Runs the pending selection click before the confirm button is looked up and pressed.
        shadowOf(getMainLooper()).idle();
        optionButton(list).performClick();
        // The list's result intent carries the chosen option; without this hand-back the category
        // keeps its old text.
        deliver(form, list);
        assertEquals("家电", category.getText().toString());

        // date and time pickers
        pickDate(valueOf(rows, "期望上门日期"), 2025, 5, 1);
        // The dialog is shown during the click, so `getLatestDialog` right after it is this time
        // picker.
        valueOf(rows, "期望上门时间").performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 9 and minute 5 are stored zero-padded, as the assertion on f7 expects "09:05".
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start and end dates of the range share one parent view; the start is the value found
        // by title and the end is that parent's child 3.
        TextView rangeStart = valueOf(rows, "施工开始日期");
        // Month 5 here is zero-based as in `DatePickerDialog`, so it reaches the record as month
        // 06.
        pickDate(rangeStart, 2025, 5, 2);
        pickDate((TextView) ((ViewGroup) rangeStart.getParent()).getChildAt(3), 2025, 5, 4);
        ((TextView) valueOf(rows, "问题描述")).setText("空调不制冷");

        // a photo through the photo selector
        PhotoGridSelector photos = form.findViewById(R.id.photo_grid_selector);
        // Child 0 of an empty grid is the add tile, which opens the photo selector.
        photos.getChildAt(0).performClick();
        Activity selector = next(PhotoSelectorActivity.class);
        // Records the file in the selector's selection; confirming then finishes the selector with
        // that selection as its result.
        PhotoSelection.add(file("leak.png").getAbsolutePath(), selector);
        shadowOf(selector).clickMenuItem(R.id.action_confirm);
        deliver(form, selector);
        // The photo is uploaded after the result is delivered, and the grid has a form value only
        // once the upload answered.
        waitFor("photo uploaded", () -> photos.getFormItemValue() != null);

        // a file through the system's file picker, once storage access is allowed
        View attachment = form.findViewById(R.id.attachment_layout);
        // The upload button first asks for storage access through AndPermission's bridge screen;
        // the chooser is only started after that is granted.
        attachment.findViewById(R.id.upload_btn).performClick();
        allowOnPermissionScreen();
        // Intents started before the chooser are passed over.
        Intent pick = nextIntent(Intent.ACTION_CHOOSER);
        // Answers the chooser as a file picker would, with the file's URI as the result data.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("quote.pdf"))));
        TextView hint = attachment.findViewById(R.id.hint_tv);
        // The wait ends on either condition; the assertion that follows then requires the hint to
        // be hidden.
        waitFor("file uploaded", () -> hint.getVisibility() == View.INVISIBLE || hint.isEnabled());
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals("quote.pdf", ((TextView) attachment.findViewById(R.id.name_tv)).getText().toString());

        // New orders are appended, so the submitted one is read at index `before`.
        int before = server.store().list("workorders").size();
        // On the form, `option_btn` submits; success opens the records list, which `next` waits
        // for.
        optionButton(form).performClick();
        ServiceLogListActivity logs = next(ServiceLogListActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The field values are kept under "values", keyed by the form's field ids.
        JsonObject order = server.store().list("workorders").get(before).getAsJsonObject().getAsJsonObject("values");
        assertEquals("家电", order.get("f3").getAsString());
        // Picked as year 2025, zero-based month 5, day 1.
        assertEquals("2025-06-01", order.get("f4").getAsString());
        assertEquals("09:05", order.get("f7").getAsString());
        assertEquals("空调不制冷", order.get("f5").getAsString());
        // The stored value is a server path that ends with the uploaded file's name.
        assertTrue(order.get("f6").getAsString().endsWith("/leak.png"));
        assertTrue(order.get("f9").getAsString().endsWith("/quote.pdf"));
        // the date range: both ends under one id, and both shown in the order's detail
        assertEquals("2025-06-02,2025-06-04", order.get("f8").getAsString());
        // The detail lists each shown value's text on its own line, so the start date, the end
        // title and the end date must follow one another.
        String shown = texts(openOrder(logs, 0, "报修").mBinding.ratingContainer);
        assertTrue(shown, shown.contains("2025-06-02\n施工结束日期\n2025-06-04"));
    }

    /**
     * Clicks the field so its date dialog shows, sets the date with a zero-based month, and
     * confirms with the positive button.
     */
    private static void pickDate(TextView field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Tab 0 holds open orders and tab 1 finished ones; search and filter each open their own
     * screen with its own result list.
     */
    @Test
    public void trackServiceRecordsByTabSearchAndFilter() {
        ServiceLogListActivity logs = openRecords();
        // `rows` reads the adapter's items as one string, so this waits until an item's text
        // contains the name.
        waitFor("open orders", () -> rows(logs, 0).contains("报修"));
        assertTrue(rows(logs, 0).contains("退租申请"));
        assertFalse(rows(logs, 0).contains("保洁"));
        // The page of tab 1 and its list exist only after selecting it; until then `rows` returns
        // "" and the wait goes on.
        logs.mBinding.tabLayout.getTabAt(1).select();
        waitFor("finished orders", () -> rows(logs, 1).contains("保洁"));
        assertFalse(rows(logs, 1).contains("报修"));
        logs.mBinding.tabLayout.getTabAt(0).select();

        // search the open orders by name; the keyword goes into the history
        shadowOf(logs).clickMenuItem(R.id.action_search);
        ServiceLogSearchActivity search = next(ServiceLogSearchActivity.class);
        search.mBinding.inputEt.setText("报修");
        // Sends the keyboard's search action, which is what starts the search from the input.
        search.mBinding.inputEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results are shown by a `ServiceLogListFragment` added to the search screen under the
        // tag "log_list".
        RecyclerView found = ((ServiceLogListFragment) search.getSupportFragmentManager().findFragmentByTag("log_list")).getRecyclerView();
        // The history must hold exactly the keyword, once, next to the matching result.
        waitFor("search result and history", () -> rows(found).contains("报修") && texts(search.mBinding.searchHistoryGroup).equals("报修\n"));
        assertFalse(rows(found).contains("退租申请"));
        search.mBinding.inputEt.setText("无此工单");
        search.mBinding.inputEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "[]" is what `String.valueOf` gives for an empty item list, so the old result must be
        // cleared.
        waitFor("no match, no rows", () -> rows(found).equals("[]"));

        // filter the open orders by status
        shadowOf(logs).clickMenuItem(R.id.action_filter);
        ServiceLogFilterActivity filter = next(ServiceLogFilterActivity.class);
        // Ticks the status choice by its label; other boxes are left as they are.
        check(filter.binding.statusCg, "待派单");
        filter.binding.okBtn.performClick();
        // Pressing OK shows the filtered orders in a fragment inside the filter screen.
        RecyclerView filtered = ((ServiceLogFilterListFragment) filter.getSupportFragmentManager().findFragmentById(R.id.filter_list_fragment)).getRecyclerView();
        waitFor("filtered orders", () -> rows(filtered).contains("退租申请"));
        assertFalse(rows(filtered).contains("报修"));
    }

    /**
     * One open order: urging it, reading its progress log, downloading its attachment and then
     * opening the downloaded copy.
     */
    @Test
    public void followAWorkOrderUrgeItSeeItsProgressAndDownloadItsAttachment() throws Exception {
        ServiceDetailActivity detail = openOrder(openRecords(), 0, "退租申请");
        assertTrue(detail.mBinding.titleText.getText().toString().startsWith("退租申请"));

        // On this detail the secondary button urges the order; the server counts each urge.
        detail.mBinding.secondaryButton.performClick();
        waitFor("urged", () -> "催办成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order("w4").get("reminders").getAsInt());

        // The progress list is read from the server, so it already holds the urge just made.
        detail.findViewById(R.id.go_work_order_life_list_tv).performClick();
        WorkOrderLifeListActivity life = next(WorkOrderLifeListActivity.class);
        waitFor("progress", () -> rows(life.getRecyclerView()).contains("催办"));
        assertTrue(rows(life.getRecyclerView()).contains("发起工单"));

        TextView attachment = (TextView) detail.mBinding.ratingContainer.findViewById(R.id.name_tv);
        assertEquals("退租须知.txt", attachment.getText().toString());
        // The first tap asks for storage access, then downloads into `AppConfig.downloadDir`.
        attachment.performClick();
        allowOnPermissionScreen();
        waitFor("downloaded", () -> "下载完成，点击可尝试打开附件".equals(ShadowToast.getTextOfLatestToast()));
        // The file must hold exactly the server's text, read as UTF-8.
        assertEquals("退租须知：请在退租日前结清费用。", new String(Files.readAllBytes(new File(AppConfig.downloadDir, "退租须知.txt").toPath()), "UTF-8"));

        // a second tap opens the downloaded file in a viewer, through the app's file provider
        attachment.performClick();
        // The second tap asks for storage access again before opening the file.
        allowOnPermissionScreen();
        Intent view = nextIntent(Intent.ACTION_VIEW);
        // A "content" URI means the file is shared through a content provider, not as a plain file
        // path.
        assertEquals("content", view.getData().getScheme());
        assertEquals("text/plain", view.getType());
    }

    /**
     * The reason typed on the close screen must reach the server's log, and reloading the detail
     * must not add its form rows twice.
     */
    @Test
    public void closeAWorkOrderWithAReason() {
        // Two comma-separated paths in f6 make the detail's photo grid show two items.
        order("w1").getAsJsonObject("values").addProperty("f6", "/api/file/download/p1,/api/file/download/p2");
        ServiceDetailActivity detail = openOrder(openRecords(), 0, "报修");
        ViewGroup form = detail.mBinding.ratingContainer;
        // The detail builds its form after its data has loaded, so the row count is read only once
        // rows exist.
        waitFor("the form", () -> form.getChildCount() > 0);
        // Kept to check that the reload after closing does not append a second copy of the rows.
        int rows = form.getChildCount();
        assertEquals(2, ((PhotoGridSelector) form.findViewById(R.id.photo_grid_selector)).getAdapter().getItemCount());
        detail.mBinding.primaryButton.performClick();
        WorkOrderRevokeActivity revoke = next(WorkOrderRevokeActivity.class);
        // OK stays disabled until a reason is entered.
        assertFalse(revoke.mBinding.okBtn.isEnabled());
        revoke.mBinding.inputEt.setText("已自行修好");
        revoke.mBinding.okBtn.performClick();
        // The close screen finishes only after the server accepted the close.
        waitFor("closed", revoke::isFinishing);
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
        // The detail reloads on this result, which `deliver` hands back to it.
        assertEquals(Activity.RESULT_OK, shadowOf(revoke).getResultCode());
        // the detail reloads, its form shown once
        deliver(detail, revoke);
        // Status code 6 is what the server sets on a closed order, as checked on `w1` below.
        waitFor("closed detail", () -> detail.mBinding.getServiceDetail().getWorkorderBaseInfoVO().getStatusCode() == 6);
        assertEquals(rows, form.getChildCount());
        JsonObject w1 = order("w1");
        assertEquals(6, w1.get("statusCode").getAsInt());
        JsonArray logs = w1.getAsJsonArray("logs");
        // The reason is appended as the newest log entry.
        assertEquals("已自行修好", logs.get(logs.size() - 1).getAsJsonObject().get("logContent").getAsString());
    }

    /**
     * Loads a second page of finished orders, rates one from the top row, and checks that the list
     * reloads to a single page afterwards.
     */
    @Test
    public void rateAFinishedService() {
        // eleven finished orders, the oldest on a second page
        for (int i = 0; i < 10; i++) {
            // `deepCopy` keeps each added order apart from `w2` and from each other, so changing
            // one changes no other.
            JsonObject older = order("w2").deepCopy();
            older.addProperty("id", "w2-" + i);
            // For i from 0 to 9 this gives days 10 to 19 of one month, each with its own id.
            older.addProperty("sponsorTime", "2024-03-1" + i + " 14:00:00");
            server.store().list("workorders").add(older);
        }
        ServiceLogListActivity logs = openRecords();
        logs.mBinding.tabLayout.getTabAt(1).select();
        waitFor("finished orders", () -> rows(logs, 1).contains("保洁"));
        // Brings eleven items into the adapter before rating, so the later count of ten shows a
        // reload rather than the first load.
        scrollToTheEnd(list(logs, 1), 11);
        // `firstRow` reads child 0, so the list is scrolled back and laid out to make that the top
        // item.
        list(logs, 1).scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        ServiceLogBinding row = firstRow(logs, 1);
        assertEquals("评价", row.goRatingBtn.getText().toString());
        row.goRatingBtn.performClick();
        ServiceRatingActivity rating = next(ServiceRatingActivity.class);
        rating.mBinding.ratingBar.setRating(4);
        rating.mBinding.inputEt.setText("打扫得很干净");
        // The submit button is found by its text.
        click(rating, "提交评价");
        waitFor("rated", rating::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject appraise = order("w2").getAsJsonObject("appraise");
        assertEquals(4, appraise.get("appraiseStar").getAsInt());
        assertEquals("打扫得很干净", appraise.get("appraiseContent").getAsString());
        // the records list reloads from its first page: the order now shows as rated
        waitFor("rated row", () -> "已评价".equals(firstRow(logs, 1).goRatingBtn.getText().toString()));
        // After rating, only the first page is loaded again, ten items instead of the eleven
        // before.
        assertEquals(10, ((BaseLoadMoreAdapter<?>) list(logs, 1).getAdapter()).getItems().size());
    }

    /**
     * Fills the grid with nine photos, removes one, then detaches and reattaches the grid before
     * adding another, checking that each upload still lands in the form value.
     */
    @Test
    public void aFullPhotoGridTakesPhotosAgainAfterARemovalAndOnceShownAgain() throws Exception {
        ServiceFormActivity form = openRepairForm();
        PhotoGridSelector photos = form.findViewById(R.id.photo_grid_selector);
        photos.getChildAt(0).performClick();
        Activity selector = next(PhotoSelectorActivity.class);
        // Nine photos fill the grid, so no add tile is shown.
        for (int i = 0; i < 9; i++) PhotoSelection.add(file("p" + i + ".png").getAbsolutePath(), selector);
        shadowOf(selector).clickMenuItem(R.id.action_confirm);
        deliver(form, selector);
        // The value lists the uploaded paths separated by commas, so nine parts means every upload
        // finished.
        waitFor("nine photos uploaded", () -> photos.getFormItemValue() != null && photos.getFormItemValue().split(",").length == 9);

        // one removed from the full grid: eight photos and the add tile
        photos.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // Nine children: eight photos and the add tile, which returns once the grid is no longer
        // full.
        assertEquals(9, photos.getChildCount());
        assertEquals(8, photos.getFormItemValue().split(",").length);

        // the form leaves the screen and comes back; a photo added then is uploaded all the same
        ViewGroup parent = (ViewGroup) photos.getParent();
        int at = parent.indexOfChild(photos);
        // Removing and re-adding the grid at its old index detaches and reattaches it, as when the
        // form leaves the screen and comes back.
        parent.removeView(photos);
        parent.addView(photos, at);
        shadowOf(getMainLooper()).idle();
        // With eight photos at children 0 to 7, child 8 is the add tile.
        photos.getChildAt(8).performClick();
        selector = next(PhotoSelectorActivity.class);
        PhotoSelection.add(file("p9.png").getAbsolutePath(), selector);
        shadowOf(selector).clickMenuItem(R.id.action_confirm);
        deliver(form, selector);
        // `String.valueOf` turns a missing value into "null", so the wait keeps polling instead of
        // throwing.
        waitFor("the new photo uploaded", () -> String.valueOf(photos.getFormItemValue()).endsWith("/p9.png"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefused() {
        ServiceFormActivity form = openRepairForm();
        int before = server.store().list("workorders").size();
        // Submits the untouched form; it is refused locally with a toast naming a required field.
        optionButton(form).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("\"问题描述\"为必填项", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server.
        assertEquals(before, server.store().list("workorders").size());
    }

    @Test
    public void aRatingWithoutStarsIsNotSentAndARefusedOneShowsTheServersMessage() {
        ServiceLogListActivity logs = openRecords();
        logs.mBinding.tabLayout.getTabAt(1).select();
        waitFor("finished orders", () -> rows(logs, 1).contains("保洁"));
        firstRow(logs, 1).goRatingBtn.performClick();
        ServiceRatingActivity rating = next(ServiceRatingActivity.class);
        // Zero stars are refused on the screen before any request is made.
        rating.mBinding.ratingBar.setRating(0);
        click(rating, "提交评价");
        assertEquals("请评价星级", ShadowToast.getTextOfLatestToast());
        assertFalse(order("w2").has("appraise"));

        // meanwhile the order was rated elsewhere
        order("w2").add("appraise", new JsonObject());
        rating.mBinding.ratingBar.setRating(5);
        click(rating, "提交评价");
        waitFor("refused", () -> "工单已评价".equals(ShadowToast.getTextOfLatestToast()));
        // A refused rating keeps the screen open.
        assertFalse(rating.isFinishing());
    }

    // ---- helpers ----

    private ServiceLogListActivity openRecords() {
        // From the main screen, the service entry opens the service screen, whose option button
        // opens the records list.
        Activity main = login();
        main.findViewById(R.id.service_tv).performClick();
        ServiceActivity service = next(ServiceActivity.class);
        optionButton(service).performClick();
        return next(ServiceLogListActivity.class);
    }

    /** Opens the newest order named so on the tab of the records list. */
    private ServiceDetailActivity openOrder(ServiceLogListActivity logs, int tab, String name) {
        // Waits on the adapter's items, so the order need not be on screen yet.
        waitFor("orders", () -> rows(logs, tab).contains(name));
        RecyclerView list = list(logs, tab);
        List<?> items = ((BaseLoadMoreAdapter<?>) list.getAdapter()).getItems();
        // Finds the first item whose text has the field `name=` with exactly this value followed
        // by a comma, so a name that only begins another name does not match.
        int at = 0;
        while (!items.get(at).toString().contains("name=" + name + ",")) at++;
        // A view holder exists only for laid-out rows; scrolling to the item and idling lays it
        // out before it is looked up.
        list.scrollToPosition(at);
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        ServiceDetailActivity detail = next(ServiceDetailActivity.class);
        // The detail loads its data asynchronously; callers get it only once the binding holds
        // that data.
        waitFor("detail", () -> detail.mBinding.getServiceDetail() != null);
        return detail;
    }

    private static RecyclerView list(ServiceLogListActivity logs, int tab) {
        // The adapter returns the tab's fragment, which can be null before the tab was first
        // shown.
        Fragment page = ((TabFragmentAdapter) logs.mBinding.viewPager.getAdapter()).getFragment(tab);
        // Returns null while the page or its view is not created yet; `rows` turns that into "".
        return page == null || page.getView() == null ? null : ((ServiceLogListFragment) page).getRecyclerView();
    }

    private static ServiceLogBinding firstRow(ServiceLogListActivity logs, int tab) {
        RecyclerView list = list(logs, tab);
        // Child 0 is the first laid-out row, not necessarily adapter position 0, so callers scroll
        // to the top first.
        return (ServiceLogBinding) ((BaseLoadMoreAdapter.BindingHolder) list.getChildViewHolder(list.getChildAt(0))).getBinding();
    }

    private static String rows(ServiceLogListActivity logs, int tab) {
        return rows(list(logs, tab));
    }

    /** The items of a list, as the adapter holds them (rows off screen included). */
    private static String rows(RecyclerView list) {
        // Returns "" when the list or adapter is missing, so `contains` checks in waits stay false
        // until the list exists.
        return list == null || list.getAdapter() == null ? "" : String.valueOf(((BaseLoadMoreAdapter<?>) list.getAdapter()).getItems());
    }

    private JsonObject order(String id) {
        return server.store().find("workorders", "id", id);
    }

    /** Clicks the view that shows the text. */
    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // `FIND_VIEWS_WITH_TEXT` collects every view whose text contains the given text; the first
        // one found is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + text, found.isEmpty());
        found.get(0).performClick();
    }

    private static void check(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            CompoundButton box = (CompoundButton) group.getChildAt(i);
            // Each box with exactly this label is checked; the cast fails if the group holds any
            // other kind of child.
            if (box.getText().toString().equals(label)) box.setChecked(true);
        }
    }

    private ServiceFormActivity openRepairForm() {
        Activity main = login();
        main.findViewById(R.id.service_tv).performClick();
        ServiceActivity service = next(ServiceActivity.class);
        RecyclerView items = service.findViewById(R.id.recycler_view);
        // The service screen lists six items once loaded; the first opens the repair form.
        waitFor("service items", () -> items.getChildCount() == 6);
        items.getChildAt(0).performClick();
        ServiceFormActivity form = next(ServiceFormActivity.class);
        ViewGroup rows = form.findViewById(R.id.content_container);
        // Nine rows once the form's fields have been built from its definition.
        waitFor("form", () -> rows.getChildCount() == 9);
        return form;
    }

    /** Opens the next screen of that class the app started (skipping the system's permission requests). */
    private static <T extends Activity> T next(Class<T> cls) {
        // A screen's started intent names its class as the component, which is what `nextIntent`
        // matches.
        Intent intent = nextIntent(cls.getName());
        return open(cls, intent);
    }

    /** The next intent the app started whose action or component is the given one (others are passed over). */
    private static Intent nextIntent(String actionOrClass) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(actionOrClass, () -> {
            // Peeks each queued intent and takes it off the queue only when it does not match, so
            // the loop stops with the match still at the head.
            for (Intent i; (i = app.peekNextStartedActivity()) != null; app.getNextStartedActivity()) {
                // `&&` binds tighter than `||`, so the null check on the component only guards the
                // class name comparison.
                if (actionOrClass.equals(i.getAction()) || i.getComponent() != null && actionOrClass.equals(i.getComponent().getClassName())) return true;
            }
            return false;
        });
        // Takes the matching intent off the queue and returns it.
        return app.getNextStartedActivity();
    }

    /** The user allows what AndPermission's screen asks for. */
    private static void allowOnPermissionScreen() {
        // AndPermission asks for permissions from its own bridge screen, which the app starts like
        // any other.
        Activity bridge = next(BridgeActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        // Grants the permissions in the application as well, so later checks by the app pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Every entry is 0, which is `PackageManager.PERMISSION_GRANTED`, one per requested
        // permission.
        int[] granted = new int[request.requestedPermissions.length];
        // No system dialog answers under Robolectric, so the result is handed to the bridge
        // directly.
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(getMainLooper()).idle();
    }

    /** The value view of the form row with the title. */
    private static TextView valueOf(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // Each row holds its title at child 0 and its value at child 1; matching by prefix
            // lets the shown title have more text after the given one.
            if (((TextView) row.getChildAt(0)).getText().toString().startsWith(title)) return (TextView) row.getChildAt(1);
        }
        // Fails the test with the missing title instead of returning null.
        throw new AssertionError("no row " + title);
    }

    private static View optionButton(Activity activity) {
        // Runs pending main-looper work first so the screen's option button is in place when
        // looked up.
        shadowOf(getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(R.id.option_btn);
    }

    /** Hands the result of a screen opened for a result back to the screen that opened it. */
    private static void deliver(Activity to, Activity opened) {
        // The opened screen's start intent tells Robolectric which result request of the opener
        // this answers.
        shadowOf(to).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    private static File file(String name) throws Exception {
        // Files are written in the app's cache directory, each holding "content of" plus its name,
        // so they are non-empty and differ.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), ("content of " + name).getBytes());
        f.deleteOnExit();
        return f;
    }
}
