/*
 * Keeps a number as its source string and parses it only when a numeric value is requested.
 * Serialization writes a BigDecimal in its place, and equality and hashing go by the exact string.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

/**
 * 모든 숫자 유형으로 만들 수 있는 숫자를 저장하는 클래스.
 */
public final class LazyNumber extends Number {

  public final String value;

  public LazyNumber(String value) {
    this.value = value;
  }

  private Object writeReplace() throws ObjectStreamException {
    return new BigDecimal(value);
  }

  @Override
  public int intValue() {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      try {
        return (int) Long.parseLong(value);
      } catch (NumberFormatException nested) {
        return new BigDecimal(value).intValue();
      }
    }
  }

  @Override
  public long longValue() {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return new BigDecimal(value).longValue();
    }
  }

  @Override
  public float floatValue() {
    return Float.parseFloat(value);
  }

  @Override
  public double doubleValue() {
    return Double.parseDouble(value);
  }

  @Override
  public String toString() {
    return value;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof LazyNumber) {
      LazyNumber other = (LazyNumber) obj;
      // "1.0" and "1" compare unequal, because only the text is compared, never the numeric value.
      return (value == other.value) || (value.equals(other.value));
    }
    return false;
  }
}
