package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rh.fund.R;

import unnamed.PersianDateTextWatcher;
import unnamed.RestErrorParser;

/**
 * Jalali date input: digits only, shown as yyyy/MM/dd by PersianDateTextWatcher as they are typed.
 */
public class EditTextPersianDate extends EditTextCustomFont {

    public EditTextPersianDate(Context context) {
        super(context);
    }

    public EditTextPersianDate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPersianDate(Context context, AttributeSet attrs, int styleRes) {
        super(context, attrs, styleRes);
    }

    /** Shows the date error and returns true unless the text is a date yyyy/MM/dd. */
    public boolean checkError() {
        if (!RestErrorParser.isValidShamsiDate(getText().toString().trim())) {
            requestFocus();
            setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_shamsi_date)));
            return true;
        }
        return false;
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        super.applyAttributes(context, attrs);

        addTextChangedListener(new PersianDateTextWatcher(this));
    }
}
