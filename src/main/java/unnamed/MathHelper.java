/*
 * Static helpers for Lottie animation code: floor division and modulo rounding toward negative
 * infinity, clamping, range checks and linear interpolation, plus conversion of Lottie shape data
 * into an Android Path and key-path matching for one content element. getPathFromData keeps its
 * running end point in the shared static lastPoint.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathHelper {
    // Shared scratch point holding the end of the previous segment while a path is built.
    public static PointF lastPoint = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * Example: floorMod(-7, 3) gets -3 from floorDiv, so -7 - 3 * -3 = 2; the result takes the
     * divisor's sign.
     */
    public static int floorMod(int dividend, int divisor) {
        return dividend - divisor * floorDiv(dividend, divisor);
    }

    public static void getPathFromData(ShapeData pathData, Path path) {
        // Resetting first makes the call replace, not extend, whatever the passed path held.
        path.reset();
        PointF startPoint = pathData.getInitialPoint();
        path.moveTo(startPoint.x, startPoint.y);
        // Seeds lastPoint with the start so the first curve's straight-line test compares against
        // it.
        lastPoint.set(startPoint.x, startPoint.y);
        for (int i = 0; i < pathData.getCurves().size(); i++) {
            CubicCurveData curve = pathData.getCurves().get(i);
            PointF control1 = curve.getControlPoint1();
            PointF control2 = curve.getControlPoint2();
            PointF end = curve.getVertex();
            // Control points lying on the segment's ends make it a straight line.
            if (control1.equals(lastPoint) && control2.equals(end)) {
                path.lineTo(end.x, end.y);
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
            }
            // Records this end as the start of the next segment's straight-line test.
            lastPoint.set(end.x, end.y);
        }
        if (pathData.isClosed()) {
            path.close();
        }
    }

    /**
     * Both floats are truncated toward zero first, so 5.9 and 2.5 become 5 mod 2 = 1.
     */
    public static int floorMod(float dividend, float divisor) {
        return floorMod((int) dividend, (int) divisor);
    }

    /**
     * A zero divisor throws ArithmeticException.
     */
    public static int floorDiv(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // XOR of the two ints is non-negative exactly when their sign bits match.
        boolean sameSign = (dividend ^ divisor) >= 0;
        int remainder = dividend % divisor;
        // Java division truncates toward zero, so only a negative, inexact quotient is lowered by
        // one: -7 / 3 truncates to -2 and becomes -3, while 7 / 3 stays 2.
        return !sameSign && remainder != 0 ? quotient - 1 : quotient;
    }

    public static int clamp(int number, int min, int max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(max, number));
    }

    public static float clamp(float number, float min, float max) {
        return Math.max(min, Math.min(max, number));
    }

    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, KeyPathElementContent content) {
        // Adds the partial path, extended with this content's name and resolved to it, only when
        // the key path fully matches at this depth; otherwise the accumulator is unchanged.
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    public static double lerp(double start, double end, @FloatRange(from = 0.0, to = 1.0) double fraction) {
        // Example: lerp(10, 20, 0.25) = 10 + 0.25 * 10 = 12.5; a fraction outside 0 to 1 is not
        // checked and extrapolates.
        return start + fraction * (end - start);
    }

    public static int lerp(int start, int end, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        // The result is truncated toward zero: lerp(0, 5, 0.5f) gives 2.5, cast to 2.
        return (int) (start + fraction * (end - start));
    }

    public static boolean isInRange(float number, float min, float max) {
        // Both ends are inclusive; NaN fails both tests and returns false.
        return number >= min && number <= max;
    }

    public static float lerp(float start, float end, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        return start + fraction * (end - start);
    }
}
