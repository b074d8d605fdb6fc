package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue implements ib<PointF, PointF> {

    public PointAnimatableValue(List<Qc<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    public final List<Qc<PointF>> keyframes;


    @Override
    public wa<PointF, PointF> a() {

        // Only the first keyframe decides between Fa and Ea; an empty list throws
        // IndexOutOfBoundsException here.
        if (keyframes.get(0).g()) {
            return new Fa(keyframes);
        } else {
            return new Ea(keyframes);
        }
    }

    @Override
    public List<Qc<PointF>> b() {
        return keyframes;
    }

    @Override
    public boolean c() {
        return keyframes.size() == 1 && keyframes.get(0).g();
    }
}
