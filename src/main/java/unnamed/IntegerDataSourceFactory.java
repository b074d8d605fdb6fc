package unnamed;

import java.util.List;

public class IntegerDataSourceFactory extends BaseKeyframeValues<Integer, Integer> {
    public IntegerDataSourceFactory(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> create() {
        // Every call builds a new animation over the same keyframe list.
        return new IntegerKeyframeAnimation(this.values);
    }
}
