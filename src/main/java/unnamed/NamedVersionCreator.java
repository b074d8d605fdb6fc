/*
 * Rebuilds a ModuleVersion from a parcel in the SafeParcel layout, reading a string, an int and a
 * long by field id up to the object's end position, and makes typed arrays for the Parcelable
 * machinery.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedVersionCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      int intValue = 0;
      // Fields absent from the parcel keep these defaults: a null name, 0 and -1.
      long longValue = -1L;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            name = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            intValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            longValue = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            // Unknown field ids are skipped by their length, so extra fields don't break the read.
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ModuleVersion(name, intValue, longValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ModuleVersion[size];
   }
}
