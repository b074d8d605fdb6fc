package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The accessor interface that {@link ProtoMessage} and its builder share. */
public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
