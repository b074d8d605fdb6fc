package unnamed;

import com.airbnb.lottie.model.layer.TextLayer;

import android.graphics.Paint;

/**
 * Paint class that assigns a style to every instance.
 */
public class StyledPaint extends Paint {

    public final TextLayer owner;

    public StyledPaint(final TextLayer paramStrokeOwner, int flags) {
        super(flags);
        this.owner = paramStrokeOwner;
        // Every instance starts with the FILL style; the owner is only held.
        setStyle(Paint.Style.FILL);
    }

}
