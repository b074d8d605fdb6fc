package unnamed;

import java.io.IOException;

/**
 * Message with twelve scalar fields and a repeated values list. Scalars default to empty or zero,
 * and those defaults are what "unset" means for them.
 */
public final class ProtoMessage extends RR<ProtoMessage, ProtoMessage.Builder> implements ProtoMessageOrBuilder {
  public static final ProtoMessage DEFAULT_INSTANCE;
  public static volatile _R<ProtoMessage> PARSER;
  public int bitField0;
  public int level_;
  public long timestamp_;
  public long expireTime_;
  public long updateTime_;
  public String name_ = "";
  public String code_ = "";
  public String title_ = "";
  public String description_ = "";
  public String category_ = "";
  public String imageUrl_ = "";
  public String link_ = "";
  public String linkText_ = "";
  public SR.a<StringValueMessage> values_ = RR.f();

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

  public static ProtoMessage parseFrom(byte[] data) throws TR {
    return RR.a(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object a(RR.i method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ProtoMessage();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        RR.j visitor = (RR.j) arg0;
        ProtoMessage other = (ProtoMessage) arg1;
        // Each field is passed with a has-value flag for both sides: non-empty for strings,
        // non-zero for numbers. An empty string or a zero therefore never counts as set.
        this.name_ = visitor.a(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
        this.code_ = visitor.a(this.code_.isEmpty() ^ true, this.code_, other.code_.isEmpty() ^ true, other.code_);
        this.timestamp_ = visitor.a(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
        this.title_ = visitor.a(this.title_.isEmpty() ^ true, this.title_, other.title_.isEmpty() ^ true, other.title_);
        this.expireTime_ = visitor.a(this.expireTime_ != 0, this.expireTime_, other.expireTime_ != 0, other.expireTime_);
        this.updateTime_ = visitor.a(this.updateTime_ != 0, this.updateTime_, other.updateTime_ != 0, other.updateTime_);
        this.description_ = visitor.a(this.description_.isEmpty() ^ true, this.description_, other.description_.isEmpty() ^ true, other.description_);
        this.category_ = visitor.a(this.category_.isEmpty() ^ true, this.category_, other.category_.isEmpty() ^ true, other.category_);
        this.imageUrl_ = visitor.a(this.imageUrl_.isEmpty() ^ true, this.imageUrl_, other.imageUrl_.isEmpty() ^ true, other.imageUrl_);
        this.link_ = visitor.a(this.link_.isEmpty() ^ true, this.link_, other.link_.isEmpty() ^ true, other.link_);
        this.linkText_ = visitor.a(this.linkText_.isEmpty() ^ true, this.linkText_, other.linkText_.isEmpty() ^ true, other.linkText_);
        this.level_ = visitor.a(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
        this.values_ = visitor.a(this.values_, other.values_);
        if (visitor == RR.h.a) {
          this.bitField0 |= other.bitField0;
        }
        return this;
      case MAKE_IMMUTABLE:
        this.values_.z();
        return null;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case MERGE_FROM_STREAM:
        LR input = (LR) arg0;
        NR extensionRegistry = (NR) arg1;
        boolean done;
        done = false;
        while (!done) {
          try {
            // Each tag is the field number times 8 plus the wire type. For example, 10 is field 1
            // with length-delimited data, 24 is field 3 as a varint, and 106 is field 13
            // length-delimited. Tag 0 ends the loop.
            int tag = input.q();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                this.name_ = input.p();
                break;
              case 18:
                this.code_ = input.p();
                break;
              case 24:
                this.timestamp_ = input.h();
                break;
              case 34:
                this.title_ = input.p();
                break;
              case 40:
                this.expireTime_ = input.h();
                break;
              case 48:
                this.updateTime_ = input.h();
                break;
              case 58:
                this.description_ = input.p();
                break;
              case 66:
                this.category_ = input.p();
                break;
              case 74:
                this.imageUrl_ = input.p();
                break;
              case 82:
                this.link_ = input.p();
                break;
              case 90:
                this.linkText_ = input.p();
                break;
              case 96:
                this.level_ = input.d();
                break;
              // Field 13 is repeated, so each occurrence appends one StringValueMessage and wire
              // order is kept.
              case 106:
                if (!this.values_.C()) {
                  this.values_ = RR.a(this.values_);
                }
                this.values_.add(input.a(StringValueMessage.parser(), extensionRegistry));
                break;
              default:
                if (!input.f(tag)) {
                  done = true;
                }
                break;
            }
          } catch (TR invalidProtocolBufferException) {
            invalidProtocolBufferException.a(this);
            throw new RuntimeException(invalidProtocolBufferException);
          } catch (IOException e) {
            TR invalidProtocolBufferException = new TR(e.getMessage());
            invalidProtocolBufferException.a(this);
            throw new RuntimeException(invalidProtocolBufferException);
          }
        }
        break;
      case GET_PARSER:
        // Double-checked locking on the volatile field builds the parser once, even when several
        // threads ask for it at the same time.
        if (PARSER == null) {
          synchronized (ProtoMessage.class) {
            if (PARSER == null) {
              PARSER = new RR.b<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // The shared default instance is built once at class load, and its fields keep their empty
    // defaults.
    ProtoMessage protoMessage = new ProtoMessage();
    DEFAULT_INSTANCE = protoMessage;
    protoMessage.h();
  }

  public static final class Builder extends RR.a<ProtoMessage, Builder> implements ProtoMessageOrBuilder {
    public Builder() {
      super(ProtoMessage.getDefaultInstance());
    }
  }
}
