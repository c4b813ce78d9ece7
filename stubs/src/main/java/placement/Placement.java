// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package placement;

import java.util.Arrays;

/** Places Data Matrix codewords, bit by bit, into a rows x columns grid; -1 marks a module not yet set. */
public final class Placement {
    public final CharSequence codewords;
    public final int columns;
    public final int rows;
    public final byte[] bits;

    public Placement(CharSequence codewords, int columns, int rows) {
        this.codewords = codewords;
        this.columns = columns;
        this.rows = rows;
        this.bits = new byte[columns * rows];
        Arrays.fill(bits, (byte) -1);
    }

    /** Sets the module at (row, col), wrapped around the edges, to the bit (1 = most significant) of codeword pos. */
    public void placeModule(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += rows;
            col += 4 - ((rows + 4) % 8);
        }
        if (col < 0) {
            col += columns;
            row += 4 - ((columns + 4) % 8);
        }
        int value = codewords.charAt(pos) & (1 << (8 - bit));
        bits[row * columns + col] = (byte) (value != 0 ? 1 : 0);
    }

    /** Places codeword pos in the standard (utah) shape whose bottom right module is (row, col). */
    public void placeCodeword(int row, int col, int pos) {
        placeModule(row - 2, col - 2, pos, 1);
        placeModule(row - 2, col - 1, pos, 2);
        placeModule(row - 1, col - 2, pos, 3);
        placeModule(row - 1, col - 1, pos, 4);
        placeModule(row - 1, col, pos, 5);
        placeModule(row, col - 2, pos, 6);
        placeModule(row, col - 1, pos, 7);
        placeModule(row, col, pos, 8);
    }
}
