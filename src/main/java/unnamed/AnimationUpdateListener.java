/*
 * Forwards each ValueAnimator frame to an AnimatorBuilder.UpdateListener with the animated value
 * cast to Float, so the animator must produce Float values or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatorBuilder.UpdateListener listener;
    public final AnimatorBuilder owner;

    public AnimationUpdateListener(AnimatorBuilder owner, AnimatorBuilder.UpdateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        listener.onUpdate((Float) animation.getAnimatedValue());
    }
}
