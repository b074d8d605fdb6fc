/*
 * Rebuilds a ResultParcelable from a safe-parcel. The object header bounds its data, and each
 * field is read by its id until that end. The three values then go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link ResultParcelable} back from the fields its writeToParcel writes (1 code, 2 status, 3 payload). */
public final class ResultParcelableCreator implements Parcelable.Creator<ResultParcelable> {
    @Override
    public ResultParcelable createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, so the loop
        // stops there and not at the end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: code 0, and a null status and
        // payload.
        int code = 0;
        ConnectionResult header = null;
        ResolveAccountResponse payload = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    header = SafeParcelReader.createParcelable(parcel, fieldHeader, ConnectionResult.CREATOR);
                    break;
                case 3:
                    payload = SafeParcelReader.createParcelable(parcel, fieldHeader, ResolveAccountResponse.CREATOR);
                    break;
                // Ids other than 1 to 3 are skipped by their recorded length, so a parcel that
                // carries extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at end; any mismatch is reported as a parse failure.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcelable(code, header, payload);
    }

    @Override
    public ResultParcelable[] newArray(int size) {
        return new ResultParcelable[size];
    }
}
