package unnamed;

/**
 * Shortens traces longer than depth: the filters run in order, then limiter trims whatever is
 * still too long.
 */
public class StackTraceFilterChain implements xf {

    public final int depth;
    public final gf limiter;
    public final xf[] filters;

    public StackTraceFilterChain(int depth, xf... filters) {
        this.depth = depth;
        this.filters = filters;
        limiter = new gf(depth);
    }

    @Override
    public StackTraceElement[] a(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= depth) {
            // nothing to do - we're good
            return stackTrace;
        }

        StackTraceElement[] output = stackTrace;
        // A filter's output is discarded if a later filter runs. The loop stops once one result is
        // within depth.
        for (xf filter : filters) {
            if (output.length <= depth) {
                // we're good now
                break;
            }

            // each filter is tried on the original stack trace
            output = filter.a(stackTrace);
        }

        // chain is complete - trim as necessary
        if (output.length > depth) {
            output = limiter.a(output);
        }

        return output;
    }
}
