/*
 * Carries a code, a ConnectionResult and a ResolveAccountResponse across a Parcel in Google Play
 * services' SafeParcel format, with CREATOR reading it back. writeToParcel writes them as fields
 * 1, 2 and 3 inside one object header.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultParcelableCreator();
    public final int code;
    public final ConnectionResult header;
    public final ResolveAccountResponse payload;

    public ResultParcelable(int code, ConnectionResult rs, ResolveAccountResponse task) {
        this.code = code;
        header = rs;
        payload = task;
    }

    public final ConnectionResult getHeader() {
        return header;
    }

    public final ResolveAccountResponse getPayload() {
        return payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // total length, so the two calls must wrap every field write.
        int p = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, code);
        // With writeNull false, a null header or payload writes nothing, as happens for the
        // payload set by the int constructor.
        SafeParcelWriter.writeParcelable(out, 2, header, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(out, p);
    }

    public ResultParcelable(int code) {
        // Produces code 1 with a new ConnectionResult(8, null) and a null payload.
        this(new ConnectionResult(8, null), null);
    }

    public ResultParcelable(ConnectionResult res, ResolveAccountResponse task) {
        this(1, res, task);
    }
}
