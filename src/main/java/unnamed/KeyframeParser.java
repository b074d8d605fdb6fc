/*
 * Parses one Lottie keyframe from JSON. With useCubic the keyframe object is read field by field:
 * start frame, start and end values, two easing control points, a hold flag and two path control
 * points. An interpolator is then built from the control points. Otherwise the whole value becomes
 * one static keyframe. Interpolators are shared through a static cache keyed by a hash of the
 * clamped control points and held by weak references, so an entry can vanish once nothing else
 * uses it. getCachedInterpolator creates the cache lazily, and cacheInterpolator relies on that
 * having happened.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

	public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	/**
	 * The cache is created lazily by getInterpolatorCache and is accessed under the class lock.
	 */
	public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
	/**
	 * The order matters: selectName returns the index of the matched name, which the switch in
	 * parseWithInterpolator maps to a field, and an unmatched name returns -1 and is skipped.
	 */
	public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

	public static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
		if (interpolatorCache == null) {
			interpolatorCache = new SparseArrayCompat<>();
		}
		return interpolatorCache;
	}

	@Nullable
	public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
		synchronized (KeyframeParser.class) {
			return getInterpolatorCache().get(hash);
		}
	}

	public static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
		synchronized (KeyframeParser.class) {
			// This uses the field directly, so the cache must already exist; parseWithInterpolator
			// always calls getCachedInterpolator first.
			interpolatorCache.put(hash, interpolator);
		}
	}

	public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition,
	                                                       float scale, ValueParser<T> valueParser, boolean useCubic) throws IOException {
		Keyframe<T> keyframe;
		if (useCubic) {
			keyframe = parseWithInterpolator(composition, reader, scale, valueParser);
		} else {
			keyframe = parseValue(reader, scale, valueParser);
		}
		return keyframe;
	}

	public static <T> Keyframe<T> parseWithInterpolator(LottieComposition composition,
	                                                                       JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
		T startValue = null;
		T endValue = null;
		float startFrame = 0f;
		Interpolator interpolator = null;
		boolean hold = false;
		PointF cp1 = null;
		PointF cp2 = null;
		PointF pathInterpolatorCp1 = null;
		PointF pathInterpolatorCp2 = null;

		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(PROPERTY_NAMES)) {
				case 0:
					startFrame = (float) reader.nextDouble();
					break;
				case 1:
					startValue = valueParser.parse(reader, scale);
					break;
				case 2:
					endValue = valueParser.parse(reader, scale);
					break;
				case 3:
					cp1 = JsonUtils.jsonToPoint(reader, scale);
					break;
				case 4:
					cp2 = JsonUtils.jsonToPoint(reader, scale);
					break;
				case 5:
					// Hold is on only for the integer 1; any other number means an eased keyframe.
					hold = reader.nextInt() == 1;
					break;
				case 6:
					pathInterpolatorCp1 = JsonUtils.jsonToPoint(reader, scale);
					break;
				case 7:
					pathInterpolatorCp2 = JsonUtils.jsonToPoint(reader, scale);
					break;
				default:
					reader.skipValue();
			}
		}

		reader.endObject();
		// A hold keyframe keeps its start value for its whole span: the end is set to the start,
		// so the linear interpolator has nothing to move between.
		if (hold) {
			interpolator = LINEAR_INTERPOLATOR;
			endValue = startValue;
		} else if (cp1 != null && cp2 != null) {
			// Clamping before hashing gives an out-of-range point the same cache key as its
			// clamped form; with scale 2, a cp1 of (5, 300) becomes (2, 100).
			cp1.x = MiscUtils.clamp(cp1.x, -scale, scale);
			cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
			cp2.x = MiscUtils.clamp(cp2.x, -scale, scale);
			cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);
			int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
			WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
			if (interpolatorRef != null) {
				interpolator = interpolatorRef.get();
			}
			// On a miss, or when the weak reference has been cleared, a new interpolator is built
			// and cached.
			if (interpolatorRef == null || interpolator == null) {
				// Dividing by scale brings x back into -1..1 for the path interpolator, so with
				// scale 2 a clamped x of 2 becomes 1.
				cp1.x /= scale;
				cp1.y /= scale;
				cp2.x /= scale;
				cp2.y /= scale;

				try {
					interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
				} catch (IllegalArgumentException e) {
					// A curve that loops back is retried with the first x capped at 1 and the
					// second x raised to at least 0; any other argument error falls back to a
					// linear interpolator.
					if (e.getMessage().equals("The Path cannot loop back on itself.")) {
						interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y,
								Math.max(cp2.x, 0f), cp2.y);
					} else {
						interpolator = new LinearInterpolator();
					}
				}
				try {
					// The cache write is best effort: an ArrayIndexOutOfBoundsException from the
					// sparse array is ignored and the new interpolator is still used.
					cacheInterpolator(hash, new WeakReference<>(interpolator));
				} catch (ArrayIndexOutOfBoundsException e) {
				}
			}
		} else {
			// Without both easing control points the keyframe is linear.
			interpolator = LINEAR_INTERPOLATOR;
		}

		Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame,
				null);
		// The path control points are kept as read, neither clamped nor divided by scale.
		keyframe.pathCp1 = pathInterpolatorCp1;
		keyframe.pathCp2 = pathInterpolatorCp2;
		return keyframe;
	}

	public static <T> Keyframe<T> parseValue(JsonReader reader, float scale,
	                                                            ValueParser<T> valueParser) throws IOException {
		// The whole JSON value is a single start value, and the one-argument Keyframe constructor
		// makes it a static keyframe.
		T start = valueParser.parse(reader, scale);
		return new Keyframe<T>(start);
	}

}
