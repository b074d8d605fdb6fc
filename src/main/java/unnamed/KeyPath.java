package unnamed;

import com.airbnb.lottie.model.KeyPathElement;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a path of keys to traverse to get to a property that this keypath represents.
 */
public class KeyPath {
  /**
   * A list of keys that represent the path from the root content node to the child node that this
   * keypath represents.
   */
  public final List<String> keys;

  /**
   * The resolved element; set on the copy returned by {@link #resolve(KeyPathElement)}.
   */
  @Nullable public KeyPathElement resolvedKeyPath;

  /**
   * Create a key path from the given keys.
   *
   * @param keys The keys that you would traverse to get to the property that this object describes.
   */
  public KeyPath(String... keys) {
    // Arrays.asList is fixed-size. Keys are only appended on copies, which use an ArrayList.
    this.keys = Arrays.asList(keys);
  }

  public KeyPath(KeyPath keyPath) {
    this.keys = new ArrayList<>(keyPath.keys);
    // Copies keep the resolved element, so addKey(String) on a resolved path stays resolved.
    this.resolvedKeyPath = keyPath.resolvedKeyPath;
  }

  /**
   * Creates a new KeyPath with the same keys as this KeyPath with {@code key} added as a key to
   * the copy.
   */
  @CheckResult
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPath addKey(String key) {
    KeyPath newKeyPath = new KeyPath(this);
    newKeyPath.keys.add(key);
    return newKeyPath;
  }

  /**
   * Returns the resolved element, or null if this KeyPath has not been resolved.
   */
  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPathElement getResolvedElement() {
    return resolvedKeyPath;
  }

  /**
   * Returns true if the key is a container, or if the key at the given depth equals the given key
   * or is a wildcard.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean matches(String key, int depth) {
    // The container key matches at any depth, even past the end of the keys.
    if (isContainer(key)) {
      return true;
    }
    if (depth >= keys.size()) {
      return false;
    }

    boolean lastKey = keys.get(depth).equals(key) ||
        keys.get(depth).equals("**") ||
        keys.get(depth).equals("*");

    return lastKey;
  }

  /**
   * Returns true if the key is a container, if keys remain after the given depth, or if the key at
   * the given depth is "**".
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean propagateToChildren(String key, int depth) {
    if ("__container".equals(key)) {
      return true;
    }
    // Requires depth < keys.size(), otherwise get throws. "**" at depth can absorb further keys,
    // so it also counts as continuing.
    return depth < keys.size() - 1 ||
        keys.get(depth).equals("**");
  }

  @Override public String toString() {
    return "KeyPath{" +
        "keys=" + keys +
        ",resolved=" + (resolvedKeyPath != null) +
        '}';
  }

  /**
   * @return 0 for a container or an unmatched "**", 1 when the key at the given depth is not
   * "**", and 2 when "**" is followed by the given key.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int incrementDepthBy(String key, int depth) {
    if (isContainer(key)) {
      return 0;
    }
    // depth must be below keys.size(). Example: for keys ["a", "**", "c"], depth 1 and key "c",
    // the result is 2.
    if (!keys.get(depth).equals("**")) {
      return 1;
    }
    if (depth == keys.size() - 1) {
      return 0;
    }
    if (keys.get(depth + 1).equals(key)) {
      return 2;
    }
    return 0;
  }

  /**
   * Returns a copy of this KeyPath resolved to the given element.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPath resolve(KeyPathElement resolvedKeyPath) {
    KeyPath kp = new KeyPath(this);
    kp.resolvedKeyPath = resolvedKeyPath;
    return kp;
  }

  /**
   * Returns true if this KeyPath fully matches the given key at the given depth.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean fullyResolvesTo(String key, int depth) {
    if (depth >= keys.size()) {
      return false;
    }
    boolean lastKey = depth == keys.size() - 1;
    String keyAtDepth = keys.get(depth);

    if (!keyAtDepth.equals("**")) {
      boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
      // A plain key matches only as the last key, or as the second-to-last when the path ends in
      // "**". Example: ["a", "**"] at depth 0 with key "a" gives true.
      return (lastKey || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
    }
    // Example: for keys ["**", "c"], depth 0 and key "c", depth equals size - 2, so the result is
    // true.
    boolean nextPartialMatches = !lastKey && keys.get(depth + 1).equals(key);
    if (nextPartialMatches) {
      // We are a globstar and we matched the next one completely. We can therefore skip this
      // key path element.
      return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
    }
    if (lastKey) {
      // We are the last key and we end in globstar. We match.
      return true;
    } else if (depth + 1 < keys.size() - 1) {
      // We are a globstar but there is more than just one key after us. Bail.
      return false;
    } else {
      return keys.get(depth + 1).equals(key);
    }
  }

  public final boolean isContainer(String key) {
    return "__container".equals(key);
  }

  /** Returns true if the last key is "**". */
  public final boolean endsWithGlobstar() {
    // Throws IndexOutOfBoundsException for a KeyPath built with no keys.
    return keys.get(keys.size() - 1).equals("**");
  }
}
