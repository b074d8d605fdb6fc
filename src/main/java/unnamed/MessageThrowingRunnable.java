/*
 * Runnable whose run always throws a NullPointerException carrying the builder's text as read at
 * run time.
 */
package unnamed;

public final class MessageThrowingRunnable implements Runnable {
  public final StringBuilder message;

  public MessageThrowingRunnable(StringBuilder message) {
    this.message = message;
  }

  @Override
  public void run() {
    throw new NullPointerException(message.toString());
  }
}
