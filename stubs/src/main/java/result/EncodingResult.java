// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package result;

import datamatrix.EncodingEdge;
import datamatrix.EncodingInput;
import datamatrix.SymbolSpec;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/** The codewords of an encoding path, with its ECI and macro header, padded to the capacity of the symbol it needs. */
public final class EncodingResult {
    public final byte[] bytes;

    public EncodingResult(EncodingEdge solution) {
        EncodingInput input = solution.input;
        StringBuilder codewords = new StringBuilder();
        for (EncodingEdge edge = solution; edge != null; edge = edge.previous) {
            codewords.insert(0, edge.codewords);
        }
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        if (input != null) {
            shape = input.shape;
            if (input.eci >= 0) {
                codewords.insert(0, new char[]{(char) 241, (char) (input.eci + 1)});
            }
            if (input.macroId == 5) {
                codewords.insert(0, (char) 236);
            } else if (input.macroId == 6) {
                codewords.insert(0, (char) 237);
            }
        }
        int capacity = SymbolSpec.lookup(codewords.length(), shape).dataCapacity;
        if (codewords.length() < capacity) {
            codewords.append((char) 129);
        }
        while (codewords.length() < capacity) {
            int pad = (codewords.length() + 1) * 149 % 253 + 1 + 129;
            codewords.append((char) (pad <= 254 ? pad : pad - 254));
        }
        bytes = new byte[codewords.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) codewords.charAt(i);
        }
    }
}
