package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds contents in insertion order; an empty group leaves outputPath unchanged.
 */
public class ShapeContentGroup {

    public List<ua> contents = new ArrayList<>();

    public void addContent(ua content) {
        contents.add(content);
    }

    public void applyToPath(Path outputPath) {
        // Applied from the last added content to the first
        for (int i = contents.size() - 1; i >= 0; i--) {
            Pc.a(outputPath, contents.get(i));
        }
    }
}
