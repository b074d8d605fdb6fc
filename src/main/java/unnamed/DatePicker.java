/*
 * Dialog fragment that wraps a CalendarPickerView. newInstance stores the new dialog in the static
 * instance field, which getInstance returns, so other code can reach the header views of the last
 * dialog created. onCreateView inflates the layout, looks up the header views and month buttons,
 * wires confirm and cancel, and adds a fresh picker whose selection callback keeps the latest date
 * in selectedDate. Confirm passes that date to the listener when both are set, and closes the
 * dialog in every case.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.rh.fund.R;

/**
 * The Persian date-picker dialog that screens open: newInstance(), setOnDateSelectedListener(..),
 * show(). Its CalendarPickerView fills the header views of the last created instance; the
 * confirm button hands the day shown to the listener and closes the dialog.
 */
public class DatePicker extends DialogFragment {
    /**
     * Overwritten by each newInstance call, and it still points at a dialog after that dialog is
     * dismissed.
     */
    public static DatePicker instance;

    public CalendarPickerView.OnDateSelectedListener onDateSelectedListener;
    /**
     * Null until the picker reports a date. If confirm is pressed before then, the listener is not
     * called.
     */
    public JalaliDate selectedDate;
    public CalendarPickerView pickerView;
    public TextView titleView;
    public TextView dayOfWeekView;
    public TextView yearView;
    public TextView seasonView;
    public TextView dayView;
    public View nextMonthButton;
    public View previousMonthButton;

    public static DatePicker newInstance() {
        instance = new DatePicker();
        return instance;
    }

    public static DatePicker getInstance() {
        return instance;
    }

    public void setOnDateSelectedListener(CalendarPickerView.OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /**
     * Shows the dialog over the activity in front.
     */
    public void show() {
        // The current activity must be a FragmentActivity, or the cast throws ClassCastException;
        // a null activity gives a NullPointerException.
        FragmentActivity activity = (FragmentActivity) ContextProvider.getCurrentActivity();
        show(activity.getSupportFragmentManager(), "DatePicker");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        // The getters below return these views, which are null until onCreateView has run.
        titleView = view.findViewById(R.id.text_date_title);
        dayOfWeekView = view.findViewById(R.id.text_date_day_of_week);
        yearView = view.findViewById(R.id.text_date_year);
        seasonView = view.findViewById(R.id.text_date_month);
        dayView = view.findViewById(R.id.text_date_day);
        nextMonthButton = view.findViewById(R.id.button_next_month);
        previousMonthButton = view.findViewById(R.id.button_previous_month);
        view.findViewById(R.id.button_date_confirm).setOnClickListener(new ActionClickListener(this));
        view.findViewById(R.id.button_date_cancel).setOnClickListener(v -> cancel());

        // The picker is built in code and added to layout_calendar. Its callback overwrites
        // selectedDate on each choice, so confirm sends the most recent date.
        pickerView = new CalendarPickerView(getContext());
        pickerView.setOnDateSelectedListener(date -> selectedDate = date);
        ((ViewGroup) view.findViewById(R.id.layout_calendar)).addView(pickerView);
        return view;
    }

    /**
     * The confirm button: the day the picker shows goes to the screen's listener.
     */
    public void handleActionClick() {
        if (onDateSelectedListener != null && selectedDate != null) {
            onDateSelectedListener.onDateSelected(selectedDate);
        }
        // Closes even when no date or no listener was set.
        cancel();
    }

    public void cancel() {
        // getFragmentManager() is null when the fragment is not attached, and dismissing is
        // skipped then. dismissAllowingStateLoss also works after the activity has saved its
        // state.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getDayOfWeekView() {
        return dayOfWeekView;
    }

    public TextView getYearView() {
        return yearView;
    }

    public TextView getSeasonView() {
        return seasonView;
    }

    public TextView getDayView() {
        return dayView;
    }

    public View getNextMonthButton() {
        return nextMonthButton;
    }

    public View getPreviousMonthButton() {
        return previousMonthButton;
    }
}
