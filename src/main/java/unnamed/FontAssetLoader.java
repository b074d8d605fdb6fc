/*
 * Resolves font families to Typefaces for Lottie text. It caches at two levels: one cache by
 * family name and one by family plus style. getTypeface checks the style cache first, then loads
 * the base family through loadTypeface and derives the styled variant with applyStyle. The base
 * family is looked up from the delegate's font, then the delegate's asset path, then a default
 * path under fonts/.
 */
package unnamed;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieDrawable;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontAssetLoader {

	/**
	 * Key object that getTypeface overwrites with the family and style before each lookup.
	 */
	public final MutablePair<String> stringKey = new MutablePair<>();
	public final Map<MutablePair<String>, Typeface> typefaceCacheByKey = new HashMap<>();
	/**
	 * Holds the unstyled base typeface for each family, shared by all styles of that family.
	 */
	public final Map<String, Typeface> typefaceCacheByName = new HashMap<>();
	public final AssetManager assets;

	@Nullable
	public FontAssetDelegate delegate;
	public String extension = ".ttf";

	public FontAssetLoader(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
		this.delegate = delegate;

		// Assets are taken from the view's context. Any other callback leaves assets null.
		if (!(callback instanceof View)) {
			Logger2.logInfo(
					"LottieDrawable must be inside of a view for images to work.");
			assets = null;
			return;
		}

		assets = ((View) callback).getContext().getAssets();
	}

	public void setDelegate(@Nullable FontAssetDelegate assetDelegate) {
		this.delegate = assetDelegate;
	}

	public Typeface getTypeface(String fontFamily, String style) {
		stringKey.set(fontFamily, style);
		Typeface typeface = typefaceCacheByKey.get(stringKey);
		if (typeface != null) {
			return typeface;
		}

		Typeface typefaceForStyle = loadTypeface(fontFamily);
		typefaceForStyle = applyStyle(typefaceForStyle, style);
		typefaceCacheByKey.put(stringKey, typefaceForStyle);
		return typefaceForStyle;
	}

	public final Typeface loadTypeface(String fontFamily) {
		Typeface typeface = typefaceCacheByName.get(fontFamily);
		if (typeface != null) {
			return typeface;
		}

		// Reads the field once, so both delegate checks below see the same delegate.
		@Nullable FontAssetDelegate delegate = this.delegate;
		if (delegate != null) {
			typeface = delegate.fetchFont(fontFamily);
		}

		// The delegate's asset path is tried only when fetchFont returned null.
		if (delegate != null && typeface == null) {
			String delegatePath = delegate.getFontPath(fontFamily);
			if (delegatePath != null) {
				typeface = Typeface.createFromAsset(assets, delegatePath);
			}
		}

		if (typeface == null) {
			// Default path built from the family name, for example "Roboto" gives
			// "fonts/Roboto.ttf" with the default extension.
			String path = "fonts/" + fontFamily + extension;
			typeface = Typeface.createFromAsset(assets, path);
		}
		// Cached by family alone, so later styles of the same family skip asset loading.
		typefaceCacheByName.put(fontFamily, typeface);
		return typeface;
	}

	public final Typeface applyStyle(Typeface typeface, String style) {
		// Style flags come from substring tests, for example "Bold Italic" gives BOLD_ITALIC,
		// "SemiBold" gives BOLD and "Regular" gives NORMAL.
		final boolean isItalic = style.contains("Italic");
		final boolean isBold = style.contains("Bold");
		int styleType = Typeface.NORMAL;
		if (isItalic && isBold) {
			styleType = Typeface.BOLD_ITALIC;
		} else if (isItalic) {
			styleType = Typeface.ITALIC;
		} else if (isBold) {
			styleType = Typeface.BOLD;
		}
		// Returns the base typeface unchanged when it already has the wanted style, and otherwise
		// derives a new one.
		return typeface.getStyle() == styleType ? typeface : Typeface.create(typeface,
				styleType);
	}
}
