/*
 * Rebuilds a Scope from a SafeParcel by reading tagged fields up to the object's end position.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, and the loop below reads up
        // to that point.
        int readObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String scope = null;
        int version = 0;
        // Field ids are matched by number: 1 holds an int, 2 holds the scope string, and any other
        // id is skipped. The order of fields in the parcel does not matter.
        while (parcel.dataPosition() < readObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                scope = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, readObjectHeader);
        return new Scope(scope);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed Scope array, so callers can cast it to Scope[].
        return new Scope[i];
    }
}
