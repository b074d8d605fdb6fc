/*
 * Wraps a float ValueAnimator that runs from 0 to 1, or from 1 to 0 when built reversed, behind
 * chainable setters, so callers get each animated value and one end callback through small
 * interfaces. Each setter applies to the animator at once, but the end callback is attached only
 * when build is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

/**
 * Builder of the {@link ValueAnimator}
 */
public class AnimatorBuilder {

	public final ValueAnimator animator;
	public EndListener endListener;

	public AnimatorBuilder() {
		this(false);
	}

	/**
	 * Only the direction of the range differs: with reverse true an update listener sees values
	 * falling from 1 to 0.
	 */
	public AnimatorBuilder(final boolean reverse) {
		if (reverse)
			animator = ValueAnimator.ofFloat(1, 0);
		else
			animator = ValueAnimator.ofFloat(0, 1);
	}

	public AnimatorBuilder setInterpolator(TimeInterpolator value) {
		animator.setInterpolator(value);
		return this;
	}

	public AnimatorBuilder setDuration(long value) {
		animator.setDuration(value);
		return this;
	}

	public AnimatorBuilder setStartDelay(long startDelay) {
		animator.setStartDelay(startDelay);
		return this;
	}

	public AnimatorBuilder setRepeatCount(int value) {
		animator.setRepeatCount(value);
		return this;
	}

	public AnimatorBuilder addUpdateListener(final UpdateListener listener) {
		animator.addUpdateListener(new AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(final ValueAnimator valueAnimator) {
				// The listener gets the animated value after the interpolator, not the raw time
				// fraction; with a linear interpolator at half the duration it is 0.5.
				final float fraction = (float) valueAnimator.getAnimatedValue();
				listener.onUpdate(fraction);
			}
		});
		return this;
	}

	public AnimatorBuilder setEndListener(EndListener listener) {
		endListener = listener;
		return this;
	}

	public ValueAnimator build() {
		if (endListener != null)
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					endListener.onEnd();
				}
			});
		return animator;
	}

	interface UpdateListener {
		void onUpdate(float value);
	}

	interface EndListener {
		void onEnd();
	}
}
