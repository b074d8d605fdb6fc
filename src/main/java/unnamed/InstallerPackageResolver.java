/*
 * Gets the installer package name by asking the Yha field with the zia strategy built around this
 * resolver.
 */
package unnamed;

import android.content.Context;

public class InstallerPackageResolver {
    public final _ha<String> packageNameStrategy;
    public final Yha<String> cache;

    public InstallerPackageResolver() {
        packageNameStrategy = new zia(this);
        cache = new Yha<>();
    }

    public String getInstallerPackageName(Context context) {
        try {
            String installerPackageName = cache.a(context, packageNameStrategy);
            // An empty name becomes null, and any exception is logged and also gives null.
            return "".equals(installerPackageName) ? null : installerPackageName;
        } catch (Exception e) {
            Lha.e().b("Fabric", "Failed to determine installer package name", e);
            return null;
        }
    }
}
