/*
 * Builds one path animation and one opacity animation for each mask, kept in two lists aligned by
 * index with the mask list.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimationSet {

    public final List<Mask> keyframes;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathAnimations;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    public ShapeAnimationSet(List<Mask> keyframes) {
        this.keyframes = keyframes;
        // Sized to the mask count, since the loop below adds exactly one entry per mask.
        this.pathAnimations = new ArrayList<>(keyframes.size());
        this.opacityAnimations = new ArrayList<>(keyframes.size());

        // Index i in both lists always comes from mask i, so callers can walk the three lists
        // together.
        for (int i = 0; i < keyframes.size(); ++i) {
            pathAnimations.add(keyframes.get(i).getMaskPath().createAnimation());
            opacityAnimations.add(keyframes.get(i).getOpacity().createAnimation());
        }
    }

    /**
     * The getters return the stored lists themselves, so changes made through them show up in this
     * object.
     */
    public List<BaseKeyframeAnimation<ShapeData, Path>> getPathAnimations() {
        return pathAnimations;
    }

    public List<Mask> getKeyframes() {
        return keyframes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
