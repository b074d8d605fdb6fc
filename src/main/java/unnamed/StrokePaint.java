/*
 * Paint that is set to stroke style on creation and keeps a reference to the Lottie TextLayer it
 * belongs to.
 */
package unnamed;

import com.airbnb.lottie.model.layer.TextLayer;

import android.graphics.Paint;

public class StrokePaint extends Paint {
    public final TextLayer owner;
    
    public StrokePaint(final TextLayer owner, final int flags) {
        super(flags);
        this.owner = owner;
        this.setStyle(Style.STROKE);
    }
}
