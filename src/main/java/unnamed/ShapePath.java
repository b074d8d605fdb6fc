package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Describes a shape path in a composition
 */
public class ShapePath extends com.airbnb.lottie.model.content.ShapePath {
    public final String name;
    /**
     * index is read only by toString.
     */
    public final int index;
    public final AnimatableShapeValue shapeData;
    public final boolean hidden;

    /**
     * @param _name The name of the shape
     * @param _index The index of the shape
     * @param _shapeData The shape data
     * @param _hidden Whether the shape is hidden
     */
    public ShapePath(String _name, int _index, AnimatableShapeValue _shapeData, boolean _hidden) {
        super(_name, _index, _shapeData, _hidden);
        name = _name;
        index = _index;
        shapeData = _shapeData;
        hidden = _hidden;
    }

    public String getName() {
        return name;
    }

    public AnimatableShapeValue getShapeData() {
        return shapeData;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }

    /**
     * Creates the content that draws this shape path
     */
    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        // Returns a new ShapeContent on each call. The hidden flag is not checked here.
        return new ShapeContent(lottieDrawable, baseLayer, this);
    }
}
