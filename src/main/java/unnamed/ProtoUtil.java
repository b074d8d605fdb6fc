package unnamed;

import com.google.protobuf.CodedInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

/** Shared constants and hash helpers. */
public final class ProtoUtil {

  /**
   * A random-access list type.
   *
   * @param <E> the element type
   */
  public interface FlaggedList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    FlaggedList<E> mutableCopyWithCapacity(int capacity);
  }

  /** UTF-8 character set. */
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /** ISO-8859-1 character set. */
  public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

  /** Empty byte array. */
  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

  /** Empty ByteBuffer wrapping the empty byte array. */
  public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);

  /** Empty input over the empty byte array. */
  public static final CodedInputStream EMPTY_CODED_INPUT = CodedInputStream.newInstance(EMPTY_BYTE_ARRAY);

  public static int hashLong(long n) {
    // Folds the high 32 bits into the low ones, giving the same result as Long.hashCode.
    return (int) (n ^ (n >>> 32));
  }

  public static int hashBoolean(boolean b) {
    // These are the same values that Boolean.hashCode returns.
    return b ? 1231 : 1237;
  }

  public static int hashBytes(int h, byte[] bytes, int offset, int length) {
    int result = h;
    for (int i = offset; i < offset + length; ++i) {
      // Bytes are signed, so 0xFF adds -1. Example: with h = 1 and bytes {1, 2}, the steps are
      // 31*1+1 = 32 and then 31*32+2 = 994.
      result = (31 * result) + bytes[i];
    }
    return result;
  }
}
