/*
 * On each keyframe value change, passes the layer and whether a value read from it equals exactly
 * 1f to a static BaseLayer method.
 */
package unnamed;

public class OpacityListener implements BaseKeyframeAnimation.UpdateListener {

    public final BaseLayer layer;

    public OpacityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onValueChanged() {
        BaseLayer.a(layer, BaseLayer.a(layer).j() == 1f);
    }
}
