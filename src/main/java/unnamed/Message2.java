package unnamed;

/**
 * A message that can be copied into a builder, merged and parsed.
 */
public interface Message2 extends MessageOrBuilder {
    Builder toBuilder();

    interface Builder extends MessageOrBuilder, Cloneable {
        Builder mergeFrom(Message2 message);

        Message2 build();
    }

    Parser<? extends Message2> getParserForType();
}
