/*
 * Keeps 55 dp of bottom padding on a CustomRelativeLayout by setting it again after each layout
 * pass, so padding set from elsewhere is overwritten at the next layout.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.RestErrorParser;

public class CustomRelativeSensitiveBottomBar extends CustomRelativeLayout {
    public CustomRelativeSensitiveBottomBar(Context context) {
        super(context );
    }

    /**
     * dpToPx turns 55 dp into pixels; left, top and right padding become 0.
     */
    public final void applyBottomPadding(){
        setPadding(0, 0, 0, RestErrorParser.dpToPx(55));

    }

    // Bottom padding is reapplied on every layout pass
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyBottomPadding();
    }

    public CustomRelativeSensitiveBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomRelativeSensitiveBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
