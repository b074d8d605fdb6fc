/*
 * Builds one day cell of a calendar grid. It inflates a layout that holds a day text view and a
 * strip for full-day events, then restyles them for today, selection, holidays or a layout style.
 * The cell keeps the date it shows, and setFullDayEvents draws nothing until a date is set, so
 * callers set the date before the event colours. reset clears the date, text and backgrounds so
 * the cell can be reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rh.fund.FundApplication;
import com.rh.fund.R;

@SuppressWarnings("deprecation")
public class CalendarCellView extends LinearLayout {
    public JalaliDate date;
    public TextView dayAndEvents;
    public View fullDayEvents;
    public int defaultSize = 36;
    public int defaultPadding = 16;

    public CalendarCellView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Inflating with a null root drops the layout root's own layout_ attributes, so the container
     * is added with this view's default parameters. The two child views are looked up from the
     * container before it is attached.
     */
    public void initViews(Context context) {
        LinearLayout cellContainer =
                (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_calendar, null);

        dayAndEvents = cellContainer.findViewById(R.id.day_and_events);
        dayAndEvents.setTypeface(FundApplication.getInstance().getRegularTypeface());
        fullDayEvents = cellContainer.findViewById(R.id.full_day_events);
        addView(cellContainer);
    }


    public void setHolidayColor() {
        dayAndEvents.setTextColor(getResources().getColor(R.color.holidays_text_color));
    }

    /**
     * Tints the today_light drawable with the primary colour in MULTIPLY mode, so its white areas
     * take that colour, then sets white text on top.
     */
    public void highlightToday() {

        PreferenceManager.getDefaultSharedPreferences(this.getContext());
        Drawable drawable = getResources().getDrawable(com.rh.fund.R.drawable.today_light);
        CalendarUtils.getInstance();
        drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(com.rh.fund.R.color.color_primary), PorterDuff.Mode.MULTIPLY));
        this.dayAndEvents.setBackgroundDrawable(drawable);
        dayAndEvents.setTextColor(Color.WHITE);
    }

    public JalaliDate getDate() {
        return date;
    }

    public TextView getDayAndEvents() {
        return dayAndEvents;
    }

    public View getFullDayEvents() {
        return fullDayEvents;
    }

    /**
     * Uses the same tinting as highlightToday, but with the cell_selected_light drawable, and
     * leaves the text colour as it was.
     */
    public void setAsSelected(int i) {
        Drawable drawable= getResources().getDrawable(com.rh.fund.R.drawable.cell_selected_light);
        drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(com.rh.fund.R.color.color_primary), PorterDuff.Mode.MULTIPLY));

        dayAndEvents.setBackgroundDrawable(drawable);
    }

    /**
     * A null date throws NullPointerException here, since clone is called on it.
     */
    public void setDate(JalaliDate date) {
        this.date = date.clone();
    }

    public void setDayAndEvents(TextView dayAndEvents) {
        this.dayAndEvents = dayAndEvents;
    }
    public void setFullDayEvents(View fullDayEvents) {
        this.fullDayEvents = fullDayEvents;
    }

    public void setText(CharSequence text) {
        dayAndEvents.setText(text);
    }

    public void setTextSize(int size) {
        dayAndEvents.setTextSize(size);
    }

    /**
     * With no date, for example right after reset, the call returns and the strip keeps its
     * transparent background.
     */
    public void setFullDayEvents(int... dayColors) {
        if (date == null) return;
        fullDayEvents.setBackgroundDrawable(new TW(dayColors));
    }

    /**
     * Styles 1 and 3 both set weight 1, zero vertical margins and a hidden event strip, and differ
     * only in text size (11 and 7 sp). Style 2 keeps the strip, uses 14 sp on a grey circle and
     * pads the cell by 8 px at the top and 16 px at the bottom. Any other style only reapplies
     * params.
     */
    public void applyLayoutStyle(LinearLayout.LayoutParams params, int dayViewStyle) {
        if (dayViewStyle == 1) {
            dayAndEvents.setTextSize(11);
            params.weight = 1;
            params.bottomMargin = 0;
            params.topMargin = 0;
            fullDayEvents.setVisibility(View.GONE);
        } else if (dayViewStyle == 2) {
            dayAndEvents.setTextSize(14f);
            dayAndEvents.setBackgroundResource(R.drawable.circle_light_grey);
            params.bottomMargin = 0;
            setPadding(0, 8, 0, 16);
        } else if (dayViewStyle == 3) {
            params.weight = 1;
            params.bottomMargin = 0;
            params.topMargin = 0;
            fullDayEvents.setVisibility(View.GONE);
            dayAndEvents.setTextSize(7);
        }
        dayAndEvents.setLayoutParams(params);
    }

    /**
     * Clears the cell for reuse; the date goes back to null and the text to the layout's colour.
     */
    public void reset() {
        date = null;
        dayAndEvents.setText(null);
        dayAndEvents.setTextColor(getResources().getColor(R.color.colorTextPrimary));
        dayAndEvents.setBackgroundResource(R.color.transparent);
        fullDayEvents.setBackgroundResource(R.color.transparent);
    }
}
