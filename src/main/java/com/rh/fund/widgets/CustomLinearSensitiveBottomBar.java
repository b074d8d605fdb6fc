/*
 * Adds 55 dp of bottom padding, converted to pixels by RestErrorParser.dpToPx, to a
 * CustomLinearLayout after each constructor has finished the parent's theme setup.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.RestErrorParser;

public class CustomLinearSensitiveBottomBar extends CustomLinearLayout {
    public CustomLinearSensitiveBottomBar(Context context) {
        super(context );
        applyBottomPadding();
    }

    public final void applyBottomPadding(){
        // Left, top and right padding are set to 0, which replaces any padding from XML.
        setPadding(0, 0, 0, RestErrorParser.dpToPx(55));
    }



    public CustomLinearSensitiveBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBottomPadding();

    }

    public CustomLinearSensitiveBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBottomPadding();

    }
}
