/*
 * Holds a protocol buffer lite message with twelve scalar fields and a repeated list of
 * StringValueMessage, and encodes, sizes, merges and parses it in the protobuf wire format. The
 * runtime drives it through dynamicMethod, which makes instances, builders and the parser, and
 * merges from another message or from a CodedInputStream. writeTo and getSerializedSize must test
 * the same fields under the same rules, because the cached size is taken as the length of the
 * bytes writeTo produces. A shared, immutable DEFAULT_INSTANCE backs parseFrom, Builder and
 * getDefaultInstance.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements ProtoMessageOrBuilder {
  public static final ProtoMessage DEFAULT_INSTANCE;
  public static volatile Parser<ProtoMessage> PARSER;
  public int bitField0;
  /**
   * Enum field 12, stored as its number; 0 is the default and is not written.
   */
  public int level_;
  public long timestamp_;
  public long expireTime_;
  public long updateTime_;
  /**
   * String fields start empty rather than null. An empty string counts as unset and is left out of
   * the encoding.
   */
  public String name_ = "";
  public String code_ = "";
  public String title_ = "";
  public String description_ = "";
  public String category_ = "";
  public String imageUrl_ = "";
  public String link_ = "";
  public String linkText_ = "";
  /**
   * Starts as the shared immutable empty list; parsing swaps in a mutable copy before the first
   * add.
   */
  public Internal.ProtobufList<StringValueMessage> values_ = emptyProtobufList();

  public ProtoMessage() {
  }

  public String getName() {
    return this.name_;
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public long getUpdateTime() {
    return this.updateTime_;
  }

  public String getTitle() {
    return this.title_;
  }

  public long getExpireTime() {
    return this.expireTime_;
  }

  public String getCode() {
    return this.code_;
  }

  /**
   * Parses a complete byte array starting from the default instance; malformed bytes raise
   * InvalidProtocolBufferException.
   */
  public static ProtoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A field equal to its default (an empty string or zero) is skipped, so it reads back as the
    // same default. Fields go out in number order, 1 to 13.
    if (!name_.isEmpty()) {
      output.writeString(1, name_);
    }
    if (!code_.isEmpty()) {
      output.writeString(2, code_);
    }
    if (timestamp_ != 0L) {
      output.writeInt64(3, timestamp_);
    }
    if (!title_.isEmpty()) {
      output.writeString(4, title_);
    }
    if (expireTime_ != 0L) {
      output.writeInt64(5, expireTime_);
    }
    if (updateTime_ != 0L) {
      output.writeInt64(6, updateTime_);
    }
    if (!description_.isEmpty()) {
      output.writeString(7, description_);
    }
    if (!category_.isEmpty()) {
      output.writeString(8, category_);
    }
    if (!imageUrl_.isEmpty()) {
      output.writeString(9, imageUrl_);
    }
    if (!link_.isEmpty()) {
      output.writeString(10, link_);
    }
    if (!linkText_.isEmpty()) {
      output.writeString(11, linkText_);
    }
    if (level_ != 0) {
      output.writeEnum(12, level_);
    }
    // Each list element is written as its own length-delimited field 13, so three entries give
    // three field-13 records.
    for (int i = 0; i < values_.size(); i++) {
      output.writeMessage(13, values_.get(i));
    }
    // Unknown fields held by the message are written after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. After the first call the cached value is returned, so
    // fields must not change once the size is taken.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Each term is tag bytes plus payload, under the same skip rules as writeTo. For example, name
    // "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, name_);
    }
    if (!code_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, code_);
    }
    if (timestamp_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, timestamp_);
    }
    if (!title_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, title_);
    }
    if (expireTime_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, expireTime_);
    }
    if (updateTime_ != 0L) {
      size += CodedOutputStream.computeInt64Size(6, updateTime_);
    }
    if (!description_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, description_);
    }
    if (!category_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, category_);
    }
    if (!imageUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, imageUrl_);
    }
    if (!link_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, link_);
    }
    if (!linkText_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(11, linkText_);
    }
    if (level_ != 0) {
      size += CodedOutputStream.computeEnumSize(12, level_);
    }
    for (int i = 0; i < values_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(13, values_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ProtoMessage();
      // A non-null result reports the message as initialized; no field is checked.
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case NEW_BUILDER:
        return new Builder();
      // Copies or merges field by field from other. Each flag says whether that side differs from
      // its default (isEmpty() ^ true is !isEmpty()). A merge takes other's value only where
      // other's flag is set, and visitList joins the two lists.
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        ProtoMessage other = (ProtoMessage) arg1;
        this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
        this.code_ = visitor.visitString(this.code_.isEmpty() ^ true, this.code_, other.code_.isEmpty() ^ true, other.code_);
        this.timestamp_ = visitor.visitLong(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
        this.title_ = visitor.visitString(this.title_.isEmpty() ^ true, this.title_, other.title_.isEmpty() ^ true, other.title_);
        this.expireTime_ = visitor.visitLong(this.expireTime_ != 0, this.expireTime_, other.expireTime_ != 0, other.expireTime_);
        this.updateTime_ = visitor.visitLong(this.updateTime_ != 0, this.updateTime_, other.updateTime_ != 0, other.updateTime_);
        this.description_ = visitor.visitString(this.description_.isEmpty() ^ true, this.description_, other.description_.isEmpty() ^ true, other.description_);
        this.category_ = visitor.visitString(this.category_.isEmpty() ^ true, this.category_, other.category_.isEmpty() ^ true, other.category_);
        this.imageUrl_ = visitor.visitString(this.imageUrl_.isEmpty() ^ true, this.imageUrl_, other.imageUrl_.isEmpty() ^ true, other.imageUrl_);
        this.link_ = visitor.visitString(this.link_.isEmpty() ^ true, this.link_, other.link_.isEmpty() ^ true, other.link_);
        this.linkText_ = visitor.visitString(this.linkText_.isEmpty() ^ true, this.linkText_, other.linkText_.isEmpty() ^ true, other.linkText_);
        this.level_ = visitor.visitInt(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
        this.values_ = visitor.visitList(this.values_, other.values_);
        // Presence bits are combined only for a merge, not for other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          this.bitField0 |= other.bitField0;
        }
        return this;
      // Strings and numbers are already immutable, so only the repeated list needs freezing.
      case MAKE_IMMUTABLE:
        this.values_.makeImmutable();
        return null;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Reads tags until the input ends. A tag is the field number times 8 plus the wire type:
      // name is field 1 with length-delimited type 2, so 1*8+2 = 10; timestamp is field 3 with
      // varint type 0, so 24; values is field 13 with type 2, so 106.
      case MERGE_FROM_STREAM:
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done;
        done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has no more bytes.
              case 0:
                done = true;
                break;
              case 10:
                // Strings that are not valid UTF-8 are rejected with an exception.
                this.name_ = input.readStringRequireUtf8();
                break;
              case 18:
                this.code_ = input.readStringRequireUtf8();
                break;
              case 24:
                this.timestamp_ = input.readInt64();
                break;
              case 34:
                this.title_ = input.readStringRequireUtf8();
                break;
              case 40:
                this.expireTime_ = input.readInt64();
                break;
              case 48:
                this.updateTime_ = input.readInt64();
                break;
              case 58:
                this.description_ = input.readStringRequireUtf8();
                break;
              case 66:
                this.category_ = input.readStringRequireUtf8();
                break;
              case 74:
                this.imageUrl_ = input.readStringRequireUtf8();
                break;
              case 82:
                this.link_ = input.readStringRequireUtf8();
                break;
              case 90:
                this.linkText_ = input.readStringRequireUtf8();
                break;
              case 96:
                // The enum number is stored as read, including numbers this code does not name.
                this.level_ = input.readEnum();
                break;
              case 106:
                // The list may be the shared immutable empty list or one frozen by MAKE_IMMUTABLE,
                // so it is copied before the first add; later entries append to the copy.
                if (!this.values_.isModifiable()) {
                  this.values_ = mutableCopy(this.values_);
                }
                this.values_.add(input.readMessage(StringValueMessage.parser(), extensionRegistry));
                break;
              default:
                // Unknown fields are skipped. skipField returns false for an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // A parse error gets the partly filled message attached and travels up wrapped in a
            // RuntimeException.
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw new RuntimeException(invalidProtocolBufferException);
          } catch (IOException e) {
            // Other I/O failures are turned into the same protocol exception type before being
            // wrapped.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw new RuntimeException(invalidProtocolBufferException);
          }
        }
        break;
      case GET_PARSER:
        // Double-checked creation: the volatile field lets later calls skip the lock once the
        // parser exists.
        if (PARSER == null) {
          synchronized (ProtoMessage.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    // Reached only after MERGE_FROM_STREAM finishes; every other case returns or throws.
    return DEFAULT_INSTANCE;
  }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // The default instance is frozen at class load, before anything can parse or build from it.
    ProtoMessage protoMessage = new ProtoMessage();
    DEFAULT_INSTANCE = protoMessage;
    protoMessage.makeImmutable();
  }

  /**
   * Made by dynamicMethod for NEW_BUILDER; it starts from the default instance.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, Builder> implements ProtoMessageOrBuilder {
    public Builder() {
      super(ProtoMessage.getDefaultInstance());
    }
  }
}
