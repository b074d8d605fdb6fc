package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedVersionCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Fields are read by id, in whatever order they were written, up to end. Any field that is
      // absent keeps its default: null name, 0 and -1.
      int end = Bj.b(parcel);
      String name = null;
      int intValue = 0;
      long longValue = -1L;

      while(parcel.dataPosition() < end) {
         int header = Bj.a(parcel);
         switch(Bj.a(header)) {
         case 1:
            name = Bj.e(parcel, header);
            break;
         case 2:
            intValue = Bj.o(parcel, header);
            break;
         case 3:
            longValue = Bj.p(parcel, header);
            break;
         default:
            Bj.s(parcel, header);
            break;
         }
      }

      Bj.h(parcel, end);
      return new Lh(name, intValue, longValue);
   }

   @Override
   public final Object[] newArray(int size) {
      // Parcelable.Creator requires an array of the concrete type.
      return new Lh[size];
   }
}
