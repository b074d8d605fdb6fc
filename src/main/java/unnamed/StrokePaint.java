package unnamed;

import android.graphics.Paint;

public class StrokePaint extends Paint {
    public final StrokeOwner owner;
    
    public StrokePaint(final StrokeOwner owner, final int flags) {
        super(flags);
        this.owner = owner;
        // The style is fixed to outline-only here. owner is only held.
        this.setStyle(Style.STROKE);
    }
}
