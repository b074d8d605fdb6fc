/*
 * Numeric variant of EditTextCustomFont: its applyAttributes override runs from the superclass
 * constructors, and after the inherited setup it adds a NumberFormatWatcher and forces the number
 * input type.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import unnamed.NumberFormatWatcher;

public class EditTextFormattedNumbers extends EditTextCustomFont {

    public boolean formatNumbers = true;

    public EditTextFormattedNumbers(Context context) {
        super(context);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        super.applyAttributes(context, attrs);

        // Runs during superclass construction, before field initializers of this class such as
        // formatNumbers have been applied.
        addTextChangedListener(new NumberFormatWatcher(this));
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public EditTextFormattedNumbers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextFormattedNumbers(Context context, AttributeSet attrs, int styleRes) {
        super(context, attrs, styleRes);
    }
}
