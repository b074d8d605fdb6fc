package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PersianDateTextWatcher;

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

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        super.applyAttributes(context, attrs);

        addTextChangedListener(new PersianDateTextWatcher(this));
    }
}
