package unnamed;

/**
 * Returns {@link #startValue} multiplied by {@link #factor} raised to the given power.
 */
public class ExponentialValueFunction implements LongSource {
    public final long startValue;
    public final int factor;

    public ExponentialValueFunction(long startValue, int factor) {
        this.startValue = startValue;
        this.factor = factor;
    }

    @Override
    public long get(int extensions) {
        // The product is computed as a double, so large results lose precision, and the cast caps
        // them at Long.MAX_VALUE.
        return (long) (startValue * Math.pow(factor, extensions));
    }
}
