/*
 * Draws one Jalali month as a 7 by 7 grid of cell views. Row 0 holds weekday labels followed by a
 * thin separator line, and the rows below it hold day numbers. init builds all rows once and sizes
 * the cells from the display mode read from XML attributes. setDate converts a Date, keeps the
 * chosen day in currentDate and calls populateCells with the month's first day, which resets and
 * refills the day rows. Columns run right to left, so the first weekday sits in column 6.
 */
package com.rh.fund.date.dateDialog.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.rh.fund.FundApplication;
import com.rh.fund.R;

import java.util.Date;

import unnamed.AppException;
import unnamed.CalendarCellView;
import unnamed.CalendarConverter2;
import unnamed.CalendarUtils;
import unnamed.CellClickListener;
import unnamed.IntRange;
import unnamed.JalaliDate;

public class CalendarView extends TableLayout {
    public static final int MODE_MINIMAL = 1;
    public static final int MODE_NORMAL = 2;
    private static final int MODE_COMPACT = 3;
    private static final int CELL_NORMAL_SIZE = 35; //dp
    private static final int CELL_MIN_SIZE = 22;    //dp
    private static final int CELL_COMPACT_SIZE = 15; //dp
    private static final int CELL_SPACE_SIZE = 16;  //dp
    /**
     * The day last chosen through setDate; in minimal mode populateCells marks the cell equal to
     * it as selected.
     */
    public JalaliDate currentDate;

    /**
     * Row 0 is the weekday header; the other rows receive dates from populateCells.
     */
    public CalendarCellView cells[][] = new CalendarCellView[7][7];
    public CellClickListener cellClickListener;

    public int displayMode;

    public CalendarView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * When isMonthChanged is false, the exact day of d is kept as currentDate; when true,
     * currentDate becomes the first day of that month. jd is set to day 1 before populateCells
     * because the column of the first cell comes from the weekday of the month's first day.
     */
    public void setDate(Context context, Date d, boolean isMonthChanged) {
        JalaliDate jd = CalendarUtils.fromDate(d);
        if (!isMonthChanged) {
            currentDate = jd.clone();
        }
        jd.setDay(1);
        if (isMonthChanged) {
            currentDate = jd.clone();
        }

        populateCells(context, jd);
    }

    public JalaliDate getDate() {
        return this.currentDate;
    }

    /**
     * The listener is stored in every mode, but in compact mode it is not attached to any cell.
     * Otherwise it is attached as both the click and the long-click listener.
     */
    public void setCellOnClickListener(CellClickListener l) {
        this.cellClickListener = l;
        if (displayMode == MODE_COMPACT)
            return;
        for (int i : new IntRange(0, 7))
            for (int j : new IntRange(0, 7)) {
                cells[i][j].setOnClickListener(l);
                cells[i][j].setOnLongClickListener(l);
            }
    }

    public CalendarView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context, attr);
    }

    public CalendarView(Context context, AttributeSet attr, int def) {
        super(context, attr);
        init(context, attr);
    }

    /**
     * Converts dp sizes to pixels, rounding to the nearest pixel: at density 2.0 a normal cell is
     * (int)(35*2+0.5)=70 px and its bottom margin is (int)(16*2+0.5)=32 px. Only normal mode gets
     * a bottom margin; an unrecognized mode falls back to normal size with no margin.
     */
    public final LinearLayout.LayoutParams buildCellParams(int displayMode) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        int padding = 0;
        int cellSize = (int) (CELL_NORMAL_SIZE * scale + 0.5f);

        if (displayMode == MODE_NORMAL) {
            cellSize = (int) (CELL_NORMAL_SIZE * scale + 0.5f);
            padding = (int) (CELL_SPACE_SIZE * scale + 0.5f);
        } else if (displayMode == MODE_MINIMAL) {
            cellSize = (int) (CELL_MIN_SIZE * scale + 0.5f);
        } else if (displayMode == MODE_COMPACT) {
            cellSize = (int) (CELL_COMPACT_SIZE * scale + 0.5f);
        }

        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(cellSize, cellSize);
        l.width = cellSize;
        l.height = cellSize;
        l.bottomMargin = padding;
        return l;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CalendarView);
        // Index 0 is the first attribute of the CalendarView styleable; normal mode is used when
        // it is absent.
        this.displayMode = typedArray.getInt(0, MODE_NORMAL);
        typedArray.recycle();

        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setPadding(1, 0, 1, 0);

        // One params object is shared by every cell.
        LinearLayout.LayoutParams params = buildCellParams(displayMode);

        for (int i : new IntRange(0, 7)) {
            TableRow row = new TableRow(context);
            row.setGravity(Gravity.CENTER_HORIZONTAL);

            for (int j : new IntRange(0, 7)) {
                CalendarCellView view = new CalendarCellView(context);
                cells[i][j] = view;

                view.applyLayoutStyle(params, this.displayMode);
                row.addView(view);
            }
            this.addView(row);
            if (i == 0) {
                // has separator after days row.
                View view = new View(getContext());
                TableLayout.LayoutParams vparams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                vparams.setMargins(8, 0, 8, 8);
                view.setLayoutParams(vparams);
                view.setBackgroundColor(Color.parseColor("#f0f0f0"));
                this.addView(view);
            }
        }

        for (int i : new IntRange(0, 7)) {
            // Header labels are placed in reverse, so label 0 lands in the rightmost column.
            CalendarCellView cell = cells[0][6 - i];
            cell.setText(CalendarUtils.weekdayLabels[i]);

            // removing full day event space on header row.
            cell.getFullDayEvents().setVisibility(GONE);
        }
        setShrinkAllColumns(true);
        setStretchAllColumns(true);
    }


    public final void populateCells(Context context, JalaliDate jd) {
        // startDay is the weekday of the month's first day and maps to column 6 - startDay.
        // Example: with startDay 2, day 1 goes to cells[1][4] and day 5 goes to cells[1][0] with
        // holiday color. Day 6 then wraps to cells[2][6].
        int startDay = CalendarConverter2.persianToDate(jd).getDayOfWeek() % 7;
        int absoluteStartMonth = CalendarUtils.toAbsoluteMonth(jd.getMonth() - 1);
        // An AppException from any call inside stops the filling, leaving the remaining cells as
        // they were reset.
        try {
            JalaliDate todayDate = CalendarUtils.getToday();

            boolean isTodayInVisibleMonth = jd.getMonth() == todayDate.getMonth() && jd.getYear() == todayDate.getYear();

            // clear all cells except row 0 first.
            for (int i : new IntRange(1, 6)) {
                for (int j : new IntRange(0, 7)) {
                    cells[i][j].reset();
                }
            }

            // In normal mode, one circle drawable is tinted by multiplying it with the color
            // picked for this month. That same drawable is shared by the header cells and the day
            // cells.
            Drawable drawable = null;
            if (displayMode == MODE_NORMAL) {
                drawable = this.getResources().getDrawable(R.drawable.circle_light_grey);
                drawable.setColorFilter(new PorterDuffColorFilter(FundApplication.resourceIds[absoluteStartMonth], PorterDuff.Mode.MULTIPLY));
            }

            for (int i : new IntRange(0, 7)) { // Reset month backgrounds
                CalendarCellView c = cells[0][i];
                if (displayMode == MODE_NORMAL) {
                    c.getDayAndEvents().setBackgroundDrawable(drawable);
                }
            }

            int row = 1;
            for (int i : new IntRange(1, 31)) {
                CalendarCellView c = cells[row][6 - startDay];

                // jd is mutated for each day, so after this loop it no longer holds day 1.
                jd.setDay(i);
                c.setDate(jd);
                c.setText(i + "");
                if (displayMode == MODE_NORMAL) {
                    c.getDayAndEvents().setBackgroundDrawable(drawable);
                }

                if (displayMode == MODE_MINIMAL) {
                    if (jd.equals(currentDate))
                        c.setAsSelected(absoluteStartMonth);
                }

                // Today is highlighted only when the shown month and year match today's.
                if (isTodayInVisibleMonth && jd.getDay() == todayDate.getDay()) {
                    c.highlightToday();
                }
                // startDay 6 is column 0, the last day of the week in this right-to-left order,
                // and it is always colored as a holiday.
                if (startDay == 6 || CalendarUtils.getInstance().isHolidayDate(jd)) {
                    c.setHolidayColor();
                }
                ++startDay;

                // After column 0 the next day wraps to column 6 of the next row.
                if (startDay == 7) {
                    startDay = 0;
                    row++;
                }
            }
        } catch (AppException e) {
        }
    }

}
