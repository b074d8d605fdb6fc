/*
 * On each animator update, recomputes a CallbackBase view's scale, alpha and offset from the
 * progress, copies its target value into its previous value, then refreshes it and applies its
 * pending state.
 */
package unnamed;

public class SliderProgressListener implements AnimatorBuilder.UpdateListener {
    public final CallbackBase view;

    public SliderProgressListener(CallbackBase view) {
        this.view = view;
    }

    @Override
    public void onUpdate(float progress) {
        float delta = this.view.easeValue(progress, 0.5f);
        this.view.scale = ((float) this.view.baseSize) * (1.0f + delta);
        // With delta 0.5, scale is 1.5 times baseSize and alpha is 127, from 127.5 truncated.
        this.view.alpha = (int) (255.0f * (1.0f - delta));
        float offsetY = this.view.computeOffset(progress);
        this.view.offset = ((float) this.view.baseSize) + (this.view.factor * offsetY);
        float pValue = this.view.previousValue;
        if (pValue != this.view.targetValue) {
            this.view.previousValue = this.view.targetValue;
        }
        this.view.refresh();
        this.view.setState(this.view.pendingState);
    }
}
