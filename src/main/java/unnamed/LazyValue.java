/*
 * Holds a protobuf message that may still be in serialized form and parses it on first access.
 * initialize uses double-checked locking on the volatile value field, so the bytes in cacheKey are
 * parsed at most once. If no bytes are set, or parsing fails, the supplied default becomes the
 * value and cachedKey becomes empty. replace swaps in a ready message and clears both byte fields.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyValue {
    public static final ExtensionRegistryLite UNSET = ExtensionRegistryLite.getEmptyRegistry();
    public volatile ByteString cachedKey;
    public ByteString cacheKey;
    public ExtensionRegistryLite cacheOptions;
    public volatile ProtoMessage value;

    public void initialize(ProtoMessage defaultValue) {
        if (this.value != null) {
            // Already initialized
            return;
        }

        synchronized (this) {
            if (this.value != null) {
                // Double check
                return;
            }

            try {
                if (cacheKey != null) {
                    this.value = (ProtoMessage) defaultValue.getParserForType().parsePartialFrom(cacheKey, cacheOptions);
                    this.cachedKey = cacheKey;
                } else {
                    this.value = defaultValue;
                    this.cachedKey = ByteString.EMPTY;
                }
            } catch (InvalidProtocolBufferException e) {
                // Malformed bytes are not reported: the default takes over and the byte form
                // becomes empty.
                this.value = defaultValue;
                this.cachedKey = ByteString.EMPTY;
            }
        }
    }

    public ProtoMessage getOrInitialize(ProtoMessage defaultValue) {
        initialize(defaultValue);
        return value;
    }

    public ProtoMessage replace(ProtoMessage message) {
        ProtoMessage previous = value;
        cacheKey = null;
        cachedKey = null;
        value = message;
        return previous;
    }
}
