package unnamed;

import com.google.firebase.FirebaseException;
import androidx.annotation.NonNull;

@Deprecated
public class DeprecatedException extends FirebaseException {
  /**
   * Only passes the message to FirebaseException; no cause can be attached.
   */
  public DeprecatedException(@NonNull String message) {
    super(message);
  }
}
