package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

/**
 * A cell of the rect chart's Y grid: a horizontal line at its top edge.
 */
public class YDegreeCell extends LinearLayout {
    public final Paint paint = new Paint();

    public YDegreeCell(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, 0, getWidth(), 0, paint);
    }
}
