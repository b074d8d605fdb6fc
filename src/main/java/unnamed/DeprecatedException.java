package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public class DeprecatedException extends eO {
  /**
   * Only passes the message to eO; no cause can be attached.
   */
  public DeprecatedException(@NonNull String message) {
    super(message);
  }
}
