package unnamed;

import android.graphics.Paint;

/**
 * Paint class that assigns a style to every instance.
 */
public class StyledPaint extends Paint {

    public final StrokeOwner owner;

    public StyledPaint(final StrokeOwner paramStrokeOwner, int flags) {
        super(flags);
        this.owner = paramStrokeOwner;
        // Every instance starts with the FILL style; the owner is only held.
        setStyle(Paint.Style.FILL);
    }

}
