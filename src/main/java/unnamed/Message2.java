/*
 * Protobuf-style message contract. A message turns into a builder, a builder merges another
 * message and builds a new one, and getParserForType supplies the parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public interface Message2 extends MessageLiteOrBuilder {
    Builder toBuilder();

    interface Builder extends MessageLiteOrBuilder, Cloneable {
        Builder mergeFrom(Message2 message);

        Message2 build();
    }

    Parser<? extends Message2> getParserForType();
}
