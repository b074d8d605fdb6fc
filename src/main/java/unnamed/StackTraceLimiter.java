/*
 * Caps a stack trace at maxFrames elements, keeping frames from both its start and its end.
 */
package unnamed;

public class StackTraceLimiter implements StackTraceFilter {
    public final int maxFrames;

    public StackTraceLimiter(int i) {
        this.maxFrames = i;
    }

    /* keeps the first and last frames, dropping the middle */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr) {
        // Traces within the limit are returned as the same array, uncopied.
        if (stackTraceElementArr.length <= this.maxFrames) {
            return stackTraceElementArr;
        }
        // The front gets the larger half: maxFrames 5 and 8 frames give i = 2 and i2 = 3, so
        // frames 0–2 and 6–7 are kept.
        int i = this.maxFrames / 2;
        int i2 = this.maxFrames - i;
        int i3 = this.maxFrames;
        StackTraceElement[] obj = new StackTraceElement[i3];
        System.arraycopy(stackTraceElementArr, 0, obj, 0, i2);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - i, obj, i2, i);
        return obj;
    }
}
