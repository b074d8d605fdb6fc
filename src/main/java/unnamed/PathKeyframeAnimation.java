/*
 * Builds the Path for a position inside one keyframe. It calls tempShape.a with the keyframe's b
 * and c shapes and the progress, then passes tempShape and the path field to Oc.a.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends wa<vb, Path> {
    public final vb tempShape = new vb();
    public final Path path = new Path();

    public PathKeyframeAnimation(List<Qc<vb>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path a(Qc<vb> keyframe, float keyframeProgress) {
        final vb startShape = keyframe.b;
        final vb endShape = keyframe.c;
        tempShape.a(startShape, endShape, keyframeProgress);
        Oc.a(tempShape, path);
        // Every call returns this same Path instance.
        return path;
    }
}
