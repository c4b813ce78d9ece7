/*
 * Builds the standard Base64 alphabet in index order 0 to 63: A to Z, a to z, 0 to 9, '+' and '/'.
 * It then builds a 128-entry reverse table from ASCII code to index.
 */
package codec.base64;

public abstract class Base64Alphabet {
  public static final char[] alphabet;
  public static final byte[] decodeTable;

  static {
    alphabet = new char[64];
    int i = 0;
    for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
      alphabet[i] = c;
      i++;
    }

    for (char c = 'a'; c <= 'z'; c = (char) (c + 1)) {
      alphabet[i] = c;
      i++;
    }

    for (char c = '0'; c <= '9'; c = (char) (c + 1)) {
      alphabet[i] = c;
      i++;
    }

    // After 26 upper-case letters, 26 lower-case letters and 10 digits, i is 62 here.
    alphabet[i] = '+';
    alphabet[i + 1] = '/';
  }

  public Base64Alphabet() {}

  static {
    // ASCII code -> index in the alphabet, -1 for characters outside it
    decodeTable = new byte[128];
    for (int ix = 0; ix < decodeTable.length; ix++) decodeTable[ix] = -1;

    for (int ix = 0; ix < 64; ix++) {
      decodeTable[alphabet[ix]] = ((byte) ix);
    }
  }
}
