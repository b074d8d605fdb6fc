/*
 * Text view that applies a font from the app assets to itself in every constructor.
 */
package com.rh.fund.date.dateDialog.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont();
    }

    public CustomTextView(Context context) {
        super(context);
        applyCustomFont();
    }

    /**
     * Loads the IRANSans font from assets and sets it as the typeface. It is skipped in the layout
     * editor, where isInEditMode is true. Each call creates a new Typeface from the asset.
     */
    public final void applyCustomFont() {
        if (isInEditMode()) {
            return;
        }

        Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans/IRANSansMobile.ttf");
        setTypeface(customFont);
    }
}
