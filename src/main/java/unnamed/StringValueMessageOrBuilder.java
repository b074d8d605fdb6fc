package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The accessor interface that {@link StringValueMessage} and its builder share. */
public interface StringValueMessageOrBuilder extends MessageLiteOrBuilder {
}
