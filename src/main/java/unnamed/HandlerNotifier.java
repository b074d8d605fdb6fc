/*
 * Sends each received flag as message 1, with the flag as its object, through the handler
 * ki.a(owner) returns.
 */
package unnamed;

public final class HandlerNotifier implements hi.a {
  public final ki owner;

  public HandlerNotifier(ki owner) {
    this.owner = owner;
  }

  @Override
  public final void a(boolean connected) {
    ki.a(owner).sendMessage(ki.a(owner).obtainMessage(1, connected));
  }
}
