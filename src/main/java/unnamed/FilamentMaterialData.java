/*
 * Holds a Filament Material for Sceneform. It returns the material while it is live and destroys
 * it on the engine when disposed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.filament.Material;
import com.google.ar.sceneform.rendering.EngineInstance;
import com.google.ar.sceneform.rendering.IEngine;
import com.google.ar.sceneform.rendering.MaterialInternalData;
import com.google.ar.sceneform.utilities.AndroidPreconditions;

public class FilamentMaterialData extends MaterialInternalData {
    @Nullable
    public Material material;

    public FilamentMaterialData(Material material) {
        this.material = material;
    }

    @Override
    public Material getFilamentMaterial() {
        if (this.material != null) {
            return this.material;
        }
        // Once onDispose has cleared the field, every later call throws instead of returning a
        // destroyed material.
        throw new IllegalStateException("Filament Material is null.");
    }

    @Override
    public void onDispose() {
        // Disposal must happen on the UI thread, and checkUiThread checks this first.
        AndroidPreconditions.checkUiThread();
        IEngine engine = EngineInstance.getEngine();
        Material materialToDestroy = this.material;
        // The field is cleared before destruction, so a second dispose finds null and does
        // nothing. destroyMaterial runs only while an engine exists and is still valid.
        this.material = null;
        if (materialToDestroy != null && engine != null && engine.isValid()) {
            engine.destroyMaterial(materialToDestroy);
        }
    }
}
