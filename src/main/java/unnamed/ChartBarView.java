/*
 * Custom view that paints its whole area in barColor and, while innerLinesVisible is true, white
 * horizontal lines every 8 dp. Both setters call invalidate() so a change repaints at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A bar of the rect chart: filled with the bar colour, with thin horizontal inner lines unless
 * they are turned off.
 */
public class ChartBarView extends View {
    public final Paint paint = new Paint();
    public boolean innerLinesVisible = true;
    public int barColor = Color.LTGRAY;

    public ChartBarView(Context context) {
        super(context);
    }

    public void setInnerLinesVisible(boolean visible) {
        this.innerLinesVisible = visible;
        invalidate();
    }

    public void setBarColor(int color) {
        this.barColor = color;
        invalidate();
    }

    public int getBarColor() {
        return barColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same Paint serves the fill and the lines, so its colour is set again before each
        // drawing step.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (innerLinesVisible) {
            paint.setColor(Color.WHITE);
            int step = RestErrorParser.dpToPx(8);
            // Lines start one step below the top and stop before the bottom edge. With a 24 px
            // step and a 100 px height they fall at 24, 48, 72 and 96.
            for (int y = step; y < getHeight(); y += step) {
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
        }
    }
}
