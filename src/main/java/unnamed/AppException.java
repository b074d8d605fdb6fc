/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public class AppException extends RuntimeException {

  public static final long serialVersionUID = -9053871584605015203L;

  public AppException(String msg) {
    super(msg);
  }
}
