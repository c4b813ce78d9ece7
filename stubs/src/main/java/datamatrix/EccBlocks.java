// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

/** Reed-Solomon error correction for Data Matrix (ECC 200), computed with ZXing's public encoder. */
public final class EccBlocks {
    /** The numbers of error correction codewords a block can have. */
    public static final int[] table = {5, 7, 10, 11, 12, 14, 18, 20, 24, 28, 36, 42, 48, 56, 62, 68};

    private EccBlocks() {
    }

    /** The error correction codewords for the data codewords of one block. */
    public static String createBlock(int numEcWords, String data) {
        // Counts missing from table are not rejected, unlike ZXing, which throws.
        int[] message = new int[data.length() + numEcWords];
        for (int i = 0; i < data.length(); i++) {
            message[i] = data.charAt(i);
        }
        new ReedSolomonEncoder(GenericGF.DATA_MATRIX_FIELD_256).encode(message, numEcWords);
        char[] ecc = new char[numEcWords];
        for (int i = 0; i < numEcWords; i++) {
            ecc[i] = (char) message[data.length() + i];
        }
        return new String(ecc);
    }
}
