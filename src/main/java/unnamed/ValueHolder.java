package unnamed;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

/**
 * The KeyPathElementContent (KeyPathElement and Content) of a gradient fill; adds no members.
 */
public interface ValueHolder extends KeyPathElementContent {

}
