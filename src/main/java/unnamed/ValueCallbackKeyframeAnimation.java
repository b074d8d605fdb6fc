/*
 * Keyframe animation with no keyframes whose value always comes from a value callback. The
 * callback gets the stored value as both start and end, and the current progress for every
 * progress argument. Progress is only stored, the end progress is fixed at 1, and listeners are
 * notified only while a callback is set.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class ValueCallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;
    public final ShapeDataCache<A> pathCache;

    public ValueCallbackKeyframeAnimation(LottieValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    public ValueCallbackKeyframeAnimation(LottieValueCallback<A> valueCallback, @Nullable A value) {
        super(Collections.emptyList());
        pathCache = new ShapeDataCache<>();
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        // The keyframe and its progress are ignored; every path goes through getValue().
        return getValue();
    }

    @Override
    public A getValue() {
        return valueCallback.resolveValue(0f, 0f, value, value,
                getProgress(), getProgress(), getProgress());
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }
}
