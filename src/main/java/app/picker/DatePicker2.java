/*
 * Bottom-sheet picker with three wheels for year, month and day. It offers dates between the
 * construction time (minDate) and a fixed far maximum (maxDate). refreshAll fills years, then
 * months, then days. Turning the year wheel rebuilds months and days, and turning the month wheel
 * rebuilds days. Each rebuild resets the default month and day to those of minDate. Confirming
 * passes the three selected zero-padded strings to the listener.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.bottomsheet.BottomSheetDialog;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.picker.ULoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePicker2 {

    public ULoopView yearView;
    public ULoopView monthView;
    public ULoopView dayView;
    public BottomSheetDialog dialog;
    public OnDateSelectedListener listener;

    /**
     * Backing lists for the wheels. The populate methods clear and refill them, and the wheel
     * listeners index into them.
     */
    public final List<String> years = new ArrayList<>();
    public final List<String> months = new ArrayList<>();
    public final List<String> days = new ArrayList<>();
    public Date maxDate, minDate;
    /**
     * Template calendar. Every method clones it before setting fields, so its own state never
     * changes.
     */
    public Calendar calendar = Calendar.getInstance();

    public int currentYear;
    /**
     * Selected positions in the three lists, set by the wheel listeners and reset by the populate
     * methods.
     */
    public int yearIndex, monthIndex, dayIndex;

    public DatePicker2(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_picker_date, null);
        BottomSheetDialog.Builder builder = new BottomSheetDialog.Builder();
        builder.setContext(context);
        builder.setTitle("选择日期");
        builder.setConfirmText("保存");
        builder.setCustomView(view);
        builder.setConfirmListener(dialog -> {
            if (listener != null) {
                String year = yearView.getSelectedString();
                String month = monthView.getSelectedString();
                String day = dayView.getSelectedString();
                listener.onDateSelected(year, month, day);
            }
            dialog.dismiss();
        });
        dialog = builder.build();
        yearView = (ULoopView) view.findViewById(R.id.bottom_sheet_picker_loop_view_1);
        monthView = (ULoopView) view.findViewById(R.id.bottom_sheet_picker_loop_view_2);
        dayView = (ULoopView) view.findViewById(R.id.bottom_sheet_picker_loop_view_3);
        yearView.setCanLoop(false);
        // Months are rebuilt before days because populateDays reads months.get(monthIndex), and
        // populateMonths has just reset monthIndex.
        yearView.setLoopListener(item -> {
            yearIndex = item;
            populateMonths(years.get(yearIndex));
            populateDays(years.get(yearIndex), months.get(monthIndex));
        });
        monthView.setLoopListener(item -> {
            monthIndex = item;
            populateDays(years.get(yearIndex), months.get(monthIndex));
        });
        dayView.setLoopListener(item -> dayIndex = item);
        Calendar calendar = (Calendar) this.calendar.clone();
        currentYear = calendar.get(Calendar.YEAR);
        minDate = Calendar.getInstance().getTime();
        // Calendar months are zero-based, so month 12 lies past December. The lenient default
        // Calendar rolls it over into January of the following year.
        calendar.set(2050, 12, 31);
        maxDate = calendar.getTime();
        refreshAll();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The order matters, because each step reads the previous list at its current index. An empty
     * years list would make years.get throw.
     */
    public final void refreshAll() {
        populateYears();
        populateMonths(years.get(yearIndex));
        populateDays(years.get(yearIndex), months.get(monthIndex));
    }

    /**
     * 返回指定日期所属的年份
     */
    public final int getYear(Date date) {
        //获得指定日期的年份
        Calendar calendar = (Calendar) this.calendar.clone();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public final int getMonth(Date date) {
        //获得指定日期的月份
        Calendar calendar = (Calendar) this.calendar.clone();
        calendar.setTime(date);
        //获取到的月份是从0开始计数
        return calendar.get(Calendar.MONTH) + 1;
    }

    public final void populateYears() {
        years.clear();
        int maxYear = getYear(maxDate);
        int minYear = getYear(minDate);
        int count = maxYear - minYear;
        // The count is maxYear minus minYear, so the loop stops before maxYear itself. With the
        // maximum set above, the last year listed is 2050.
        for (int i = 0; i < count; i++) {
            years.add(formatTwoDigits(minYear + i));
        }
        //设置默认选中的年份
        yearIndex = maxYear == currentYear ? years.size() - 1 : 0;
        // The initial position is set before the items, so the wheel opens on the chosen entry.
        yearView.setInitPosition(yearIndex);
        yearView.setStringItems(years);
    }

    public final void populateMonths(String year) {
        months.clear();
        int selectedYear = Integer.parseInt(year);
        int maxYear = getYear(maxDate);
        int minYear = getYear(minDate);
        int minMonth = getMonth(minDate);
        int maxMonth = getMonth(maxDate);
        // Months run from 01 up to count. count is maxMonth when the range lies within one year or
        // when the selected year is the maximum year, and 12 otherwise.
        int count = 12;
        if (maxYear == minYear) {//max和min的年份一样，显示month
            count = maxMonth;
        } else if (selectedYear == minYear || selectedYear != maxYear) {//选中了min年份
            count = 12;
        } else if (selectedYear == maxYear) {//选中了max年份
            count = maxMonth;
        }
        for (int i = 0; i < count; i++) {
            months.add(formatTwoDigits((i + 1)));
        }
        //设置默认选中的月份
        monthIndex = minMonth - 1;
        monthView.setInitPosition(monthIndex);
        // Looping is enabled only for more than four months.
        monthView.setCanLoop(months.size() > 4);
        monthView.setStringItems(months);
    }

    public final void populateDays(String year, String month) {
        days.clear();
        int selectYear = Integer.parseInt(year);
        int selectMonth = Integer.parseInt(month);
        int maxYear = getYear(maxDate);
        int minYear = getYear(minDate);
        int minMonth = getMonth(minDate);
        int maxMonth = getMonth(maxDate);
        int maxDayInMonth = getDayOfMonth(maxDate);
        int minDayInMonth = getDayOfMonth(minDate);
        Calendar calendar = (Calendar) this.calendar.clone();
        calendar.set(Calendar.YEAR, selectYear);
        calendar.set(Calendar.MONTH, selectMonth - 1);
        // By default the day count is the real length of the selected month, cut down to maxDate's
        // day only in the maximum month.
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxYear == minYear) {
            if (selectMonth != minMonth && selectMonth == maxMonth) {//默认就是从1到end
                count = maxDayInMonth;
            }
        } else {
            if (selectYear != minYear && selectYear == maxYear && selectMonth == maxMonth) {
                count = maxDayInMonth;
            }
        }
        for (int i = 0; i < count; i++) {
            days.add(formatTwoDigits(i + 1));
        }
        // The default day is always minDate's day of month. Looping is enabled only for more than
        // five days.
        dayIndex = minDayInMonth - 1;
        dayView.setCanLoop(days.size() > 5);
        dayView.setInitPosition(dayIndex);
        dayView.setStringItems(days);
    }

    public final int getDayOfMonth(Date date) {
        //获得指定日期是当月的第几天
        Calendar calendar = (Calendar) this.calendar.clone();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Pads single digits, so 7 becomes "07". A four-digit year such as 2050 is returned unchanged.
     */
    public final String formatTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String year, String month, String day);
    }
}
