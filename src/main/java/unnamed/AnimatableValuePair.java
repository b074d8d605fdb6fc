/*
 * Holds four nullable animated values, a start and end IntegerDataSourceFactory for X and a start
 * and end FloatKeyframes for Y, set once by the constructor and exposed as public final fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AnimatableValuePair {
    @Nullable public final IntegerDataSourceFactory fromX;
    @Nullable
    public final IntegerDataSourceFactory toX;
    @Nullable public final FloatKeyframes fromY;
    @Nullable
    public final FloatKeyframes toY;

    public AnimatableValuePair(
            @Nullable IntegerDataSourceFactory fromX,
            @Nullable IntegerDataSourceFactory toX,
            @Nullable FloatKeyframes fromY,
            @Nullable FloatKeyframes toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
}
