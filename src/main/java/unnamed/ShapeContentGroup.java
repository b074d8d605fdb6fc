/*
 * Collects TrimPathContent items and trims a Path with each of them through Lottie's
 * Utils.applyTrimPathIfNeeded; with no contents the path is left unchanged.
 */
package unnamed;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeContentGroup {

    public List<TrimPathContent> contents = new ArrayList<>();

    public void addContent(TrimPathContent content) {
        contents.add(content);
    }

    public void applyToPath(Path outputPath) {
        // Applied from the last added content to the first
        for (int i = contents.size() - 1; i >= 0; i--) {
            Utils.applyTrimPathIfNeeded(outputPath, contents.get(i));
        }
    }
}
