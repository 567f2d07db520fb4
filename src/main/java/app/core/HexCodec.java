/*
 * Static tables for hex work, built once when the class loads, plus two pools created with fixed
 * sizes. Each hexChars entry holds both lowercase hex digits of a byte, one per half of the char.
 * hexDigitValues maps a digit character, indexed by its offset from '0', to its value.
 */
package app.core;

import java.util.UUID;

public abstract class HexCodec {
  public static final SmallPool cacheSmall;
  public static final LargePool cacheLarge;
  public static final char[] hexChars;
  public static final byte[] hexDigitValues;

  static {
    new UUID(0L, 0L);
    cacheSmall = new SmallPool(27);
    cacheLarge = new LargePool(20);
    hexChars = new char[256];
    // Length 55 covers offsets '0' to 'f' (54); the slots between digit ranges stay 0.
    hexDigitValues = new byte[55];
    // Each entry packs the two lowercase hex digits of a byte into one char.
    for (int i = 0; i < 256; i++) {
      int high = i >> 4;
      int low = i & 15;
      char[] chars = hexChars;
      char highChar = high < 10 ? (char) (high + 48) : (char) ((high + 97) - 10);
      if (low < 10) {
        low += 48;
      } else {
        low = (low + 97) - 10;
      }
      // For example, i = 171 gives high 10 and low 11, so 'a' goes in the upper eight bits and 'b'
      // in the lower eight.
      chars[i] = (char) (highChar << '\b' | ((char) low));
    }
    byte value = 0;
    for (char c = '0'; c < ':'; c = (char) (c + 1)) {
      hexDigitValues[c - '0'] = value;
      value = (byte) (value + 1);
    }
    for (char c = 'a'; c < 'g'; c = (char) (c + 1)) {
      hexDigitValues[c - '0'] = (byte) ((c - 'a') + 10);
    }
    for (char c = 'A'; c < 'G'; c = (char) (c + 1)) {
      // Upper and lower case give the same values, so 'A' (offset 17) and 'a' (offset 49) both
      // hold 10.
      hexDigitValues[c - '0'] = (byte) ((c - 'A') + 10);
    }
  }
}
