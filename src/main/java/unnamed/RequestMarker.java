/*
 * Empty subtype of protobuf MessageLite; it declares no members of its own.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface RequestMarker
  extends MessageLite {}
