package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import androidx.annotation.Nullable;

/**
 * Creates {@link NamedNode}s for model layers.
 */
public interface ContentFactory {
	/**
	 * Create the appropriate {@link NamedNode} for the given drawable and layer.
	 */
	@Nullable
	NamedNode createContent(LottieDrawable drawable, BaseLayer layer);
}
