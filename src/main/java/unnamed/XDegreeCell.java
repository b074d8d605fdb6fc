package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

/**
 * A cell of the rect chart's X grid: a vertical line at its start edge.
 */
public class XDegreeCell extends LinearLayout {
    public final Paint paint = new Paint();

    public XDegreeCell(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, 0, 0, getHeight(), paint);
    }
}
