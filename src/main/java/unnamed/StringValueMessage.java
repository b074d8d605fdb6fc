/*
 * Protobuf lite message with one string field, number 1, stored in value_. Serialization goes
 * through writeTo and getSerializedSize, which skip the field when it is empty. Other runtime
 * operations arrive through dynamicMethod: creating instances and builders, merging, parsing from
 * a stream, and fetching the default instance and parser. The static DEFAULT_INSTANCE, made
 * immutable at class load, backs the builder and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Message with a single string field, field number 1.
 */
public final class StringValueMessage extends
                                      GeneratedMessageLite<StringValueMessage, StringValueMessage.Builder> implements
                                      StringValueMessageOrBuilder {
	/**
	 * The empty string is the field's default, so an empty value is never written.
	 */
	public String value_ = "";
	public static StringValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	public static Parser<StringValueMessage> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
	public static final class Builder extends
	GeneratedMessageLite.Builder<
		StringValueMessage, StringValueMessage.Builder> implements
		StringValueMessageOrBuilder {
		public Builder() {
			super(DEFAULT_INSTANCE);
		}
	}
	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		if (!value_.isEmpty()) {
			output.writeString(1, value_);
		}
		// Fields that were read but not recognised are kept in unknownFields and written after
		// field 1.
		unknownFields.writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// -1 means not yet computed; the size is cached after the first call.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (!value_.isEmpty()) {
			// computeStringSize counts the tag, the length prefix and the UTF-8 bytes.
			size += CodedOutputStream.computeStringSize(1, value_);
		}
		size += unknownFields.getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
    public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		// The runtime asks for each operation through this enum; any case not listed reaches the
		// UnsupportedOperationException at the end.
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new StringValueMessage();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				StringValueMessage other = (StringValueMessage) arg1;
                // The visitor picks the merged value from whether each side has a non-empty
                // string.
                value_ = visitor.visitString(!this.value_.isEmpty(), this.value_,
						!other.value_.isEmpty(), other.value_);
				GeneratedMessageLite.MergeFromVisitor mergeInfo = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input =
						(CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry =
						(ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
                        // readTag returns 0 at end of input; tag 10 is field 1 with the
                        // length-delimited wire type (1 << 3 | 2).
                        int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							// Any other tag is passed to input.skipField, and a false result ends the
							// loop.
							default: {
								if (!input.skipField(tag)) {
									done = true;
								}
								break;
							}
							case 10: {

                                // Rejects strings that are not valid UTF-8 with
                                // InvalidProtocolBufferException.
                                value_ = input.readStringRequireUtf8();
								break;
							}
						}
					}catch (InvalidProtocolBufferException e) {
						// The partly read message is attached before rethrowing, so callers can
						// see what was parsed.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					}catch (IOException e) {
						// Plain IO errors become InvalidProtocolBufferException, so both paths
						// throw the same wrapped type.
						InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
								e.getMessage());
						exception.setUnfinishedMessage(this);
						throw new RuntimeException(exception);
					}
				}
				// falls through to return the default instance
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking on the volatile PARSER creates the parser once, even with
				// concurrent callers.
				if (PARSER == null) {
				    synchronized (StringValueMessage.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
        throw new UnsupportedOperationException();
	}
	public static final StringValueMessage DEFAULT_INSTANCE;
	public static volatile Parser<StringValueMessage> PARSER;
	static {
		DEFAULT_INSTANCE = new StringValueMessage();
		// Marked immutable, so the shared default instance cannot be modified.
		DEFAULT_INSTANCE.makeImmutable();
	}
}
