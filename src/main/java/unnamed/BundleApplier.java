/*
 * A Function that passes the stored bundle definition and its argument to
 * BundleLoader.onBundleLoaded, then returns that same definition.
 */
package unnamed;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.util.function.Function;

public final class BundleApplier implements Function {

  private final SceneformBundleDef bundleDef;

  public BundleApplier(SceneformBundleDef def) {
    this.bundleDef = def;
  }

  @Override
  public final Object apply(Object voidarg) {
    SceneformBundleDef bundle;
    bundle = this.bundleDef;
    // null passes the Void cast; any other argument type throws ClassCastException.
    BundleLoader.onBundleLoaded(bundle, (Void) voidarg);
    return bundle;
  }
}
