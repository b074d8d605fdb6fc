/*
 * Per-frame update for a ripple: from the interpolated time it sets the ripple's radius, clip
 * circle, fill and stroke alpha, stroke width and content alpha, then redraws the ripple's bounds.
 */
package unnamed;

import android.graphics.Path;

public class RippleAnimationListener implements AnimatorBuilder.UpdateListener {
    public final CallbackBase ripple;

    public RippleAnimationListener(CallbackBase ripple) {
        this.ripple = ripple;
    }

    @Override
    public void onUpdate(float interpolatedTime) {
        float radius = interpolatedTime * ripple.maxRadius;
        // updateBounds runs before the fields change when the radius does not grow and after they
        // change when it grows, so it always sees the larger of the old and new radius.
        boolean softFloorReached = radius > ripple.radius;
        if (!softFloorReached) {
            ripple.updateBounds();
        }

        float opacity = ripple.state.alpha * 255f;

        ripple.radius = radius;
        // Fill and stroke alpha reach full at t = 2/3. Example: state alpha 0.4 gives opacity 102,
        // and at t 0.5 the fill alpha is 76 and the stroke alpha 191.
        ripple.fillAlpha = (int) Math.min(opacity, 1.5f * interpolatedTime * opacity);
        ripple.clipPath.reset();
        ripple.clipPath.addCircle(ripple.center[0], ripple.center[1], ripple.radius, Path.Direction.CW);

        ripple.strokeAlpha = (int) Math.min(255f, 1.5f * interpolatedTime * 255f);

        if (softFloorReached) {
            ripple.strokeWidth = ripple.baseStrokeWidth * Math.min(1f, 1.5f * interpolatedTime);
        } else {
            ripple.strokeWidth = ripple.baseStrokeWidth * interpolatedTime;
            ripple.scale *= interpolatedTime;
        }

        ripple.contentAlpha = (int) (255f * ripple.fadeFraction(interpolatedTime, 0.7f));
        if (softFloorReached) {
            ripple.updateBounds();
        }

        ripple.redraw(ripple.bounds);
    }
}
