/*
 * Applies a given Typeface object to spanned text for both drawing and measuring, synthesizing
 * bold or italic when the paint's previous style had them but the new typeface lacks them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A style span that changes the typeface to the specified object. It allows to set a
 * custom typeface to a text.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);

        this.typeface = type;
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        final Typeface oldTf = paint.getTypeface();
        // A paint with no typeface counts as normal style, so nothing gets faked.
        final int oldStyle = (oldTf == null) ? 0 : oldTf.getStyle();
        // fake holds the style bits the old typeface had and tf does not; e.g. an old BOLD_ITALIC
        // typeface with a plain tf gives both bits, so fake bold is set and the text is skewed by
        // -0.25.
        final int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring uses the same paint changes as drawing, so measured widths match the drawn
        // text.
        applyTypeface(paint, this.typeface);
    }
}
