/*
 * Parcelable name-and-version pair whose version is a long that falls back to a legacy int when
 * the long is -1. Equality, hash code, string form and the parcel all use the resolved version
 * from getVersion, so a legacy-only instance equals one built with the same number as a long.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ModuleVersion extends AbstractParcelable {

    @Deprecated
    public final int legacyVersion;

    public final String name;

    public final long version;

    public ModuleVersion(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ModuleVersion) {
            ModuleVersion moduleVersion = (ModuleVersion) obj;
            // Names match when equal or both null, and versions are compared after resolution, so
            // ("a", 7, -1) equals ("a", 0, 7).
            return ((getName() != null && getName().equals(moduleVersion.getName())) ||
                    (getName() == null && moduleVersion.getName() == null)) &&
                    getVersion() == moduleVersion.getVersion();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same name and resolved version that equals compares, keeping the two
        // consistent.
        return Objects.hashCode(getName(), Long.valueOf(getVersion()));
    }

    public String getName() {
        return this.name;
    }

    // -1 means no long version was given, so the legacy int version is used
    public long getVersion() {
        long version = this.version;
        // Example: version -1 with legacyVersion 7 returns 7; any other version is returned as is.
        return version == -1 ? this.legacyVersion : version;
    }

    @Override
    public String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 must stay in step with NamedVersionCreator.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getName(), false);
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 carries the resolved value: a -1 version with legacy 7 is written as 7.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<ModuleVersion> CREATOR = new NamedVersionCreator();
}
