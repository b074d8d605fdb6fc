/*
 * Subclass of DataHolder.a whose constructor passes the column names and two nulls to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderBuilder extends DataHolder.a {
  public DataHolderBuilder(String[] columns, String column) {
    super(columns, null, null);
  }
}
