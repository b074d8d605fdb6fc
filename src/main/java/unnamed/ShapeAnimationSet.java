package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimationSet {

    public final List<Mask> keyframes;
    public final List<BaseKeyframeAnimation<Contour, Path>> pathAnimations;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    /**
     * keyframes is kept as passed. Index i of both animation lists is built from keyframes.get(i),
     * so all three lists share one order and length.
     */
    public ShapeAnimationSet(List<Mask> keyframes) {
        this.keyframes = keyframes;
        this.pathAnimations = new ArrayList<>(keyframes.size());
        this.opacityAnimations = new ArrayList<>(keyframes.size());

        for (int i = 0; i < keyframes.size(); ++i) {
            pathAnimations.add(keyframes.get(i).b().a());
            opacityAnimations.add(keyframes.get(i).c().a());
        }
    }

    /**
     * The getters return the live lists, not copies.
     */
    public List<BaseKeyframeAnimation<Contour, Path>> getPathAnimations() {
        return pathAnimations;
    }

    public List<Mask> getKeyframes() {
        return keyframes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
