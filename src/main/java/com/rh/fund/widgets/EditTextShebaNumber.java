/*
 * Extends the custom-font input with a Sheba number text watcher attached when attributes are
 * applied, so typing is formatted live.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ShebaNumberFormatWatcher;

/**
 * Sheba (IBAN) number input: ShebaNumberFormatWatcher keeps its "IR-" prefix while it is typed.
 */
public class EditTextShebaNumber extends EditTextCustomFont {

    public EditTextShebaNumber(Context context) {
        super(context);
    }

    public EditTextShebaNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextShebaNumber(Context context, AttributeSet attrs, int styleRes) {
        super(context, attrs, styleRes);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        super.applyAttributes(context, attrs);

        // Added after the parent's attribute handling, so the watcher sees text only once the base
        // setup is done.
        addTextChangedListener(new ShebaNumberFormatWatcher(this));
    }
}
