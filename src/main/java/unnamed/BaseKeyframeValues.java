/*
 * Holds the Lottie keyframes of an animatable value, built either from one constant value wrapped
 * as a single keyframe or from a parsed list, and leaves the animation itself to subclasses.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseKeyframeValues<V, O> implements AnimatableValue<V, O> {
	public final List<Keyframe<V>> values;

	public BaseKeyframeValues(V value) {
		this(Collections.singletonList(new Keyframe<>(value)));
	}

	public BaseKeyframeValues(List<Keyframe<V>> values) {
		this.values = values;
	}

	@Override
	public List<Keyframe<V>> getKeyframes() {
		return values;
	}

	@Override
	public boolean isStatic() {
		// The value is static when there are no keyframes, or exactly one that is itself static; a
		// list of two keyframes is never static.
		return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// An empty list gives an empty string.
		if (!values.isEmpty()) {
			sb.append("values=").append(Arrays.toString(values.toArray()));
		}
		return sb.toString();
	}
}
