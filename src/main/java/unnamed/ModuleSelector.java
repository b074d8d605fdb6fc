/*
 * A module version policy that compares a module's local and remote versions and picks one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult output = new DynamiteModule.VersionPolicy.SelectionResult();
        output.localVersion = versions.zza(context, moduleId);
        // Only force staging when there is no local version.
        if (output.localVersion != 0) {
            output.remoteVersion = versions.zzb(context, moduleId, false);
        } else {
            output.remoteVersion = versions.zzb(context, moduleId, true);
        }
        // Both 0 gives selection 0. Otherwise remote wins ties and higher versions: local 3 with
        // remote 5 gives 1, local 5 with remote 5 gives 1, and local 5 with remote 3 gives -1.
        if (output.localVersion == 0 && output.remoteVersion == 0) {
            output.selection = 0;
        } else if (output.remoteVersion >= output.localVersion) {
            output.selection = 1;
        } else {
            output.selection = -1;
        }
        return output;
    }
}
