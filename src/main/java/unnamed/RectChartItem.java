package unnamed;

import android.view.View;

/**
 * One bar of the rect chart: its X position, its height value and the listener of a tap on it.
 */
public class RectChartItem {
    public final float position;
    public final float value;
    public View.OnClickListener clickListener;

    public RectChartItem(float position, float value) {
        this.position = position;
        this.value = value;
    }

    public float getPosition() {
        return position;
    }

    public float getValue() {
        return value;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
