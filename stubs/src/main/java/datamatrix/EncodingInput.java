// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The input of the minimal Data Matrix encoding: the message as byte values in its charset (FNC1 as 1000), the ECI
 * of a charset other than ISO-8859-1 (-1 for none), the symbol shape and the macro (5, 6, or 0 for none).
 */
public final class EncodingInput {
    public static final int FNC1 = 1000;

    public final int[] codes;
    public final int eci;
    public final SymbolShapeHint shape;
    public final int macroId;

    public EncodingInput(String message, Charset charset, int fnc1, SymbolShapeHint shape, int macroId) {
        Charset used = charset == null ? StandardCharsets.ISO_8859_1 : charset;
        CharacterSetECI characterSetEci = CharacterSetECI.getCharacterSetECI(used);
        if (characterSetEci == null) {
            throw new IllegalArgumentException("No ECI for the charset " + used);
        }
        this.eci = used.equals(StandardCharsets.ISO_8859_1) ? -1 : characterSetEci.getValue();
        this.shape = shape;
        this.macroId = macroId;
        int[] values = new int[0];
        StringBuilder run = new StringBuilder();
        for (int i = 0; i <= message.length(); i++) {
            if (i == message.length() || (fnc1 >= 0 && message.charAt(i) == fnc1)) {
                byte[] bytes = run.toString().getBytes(used);
                int start = values.length;
                values = Arrays.copyOf(values, start + bytes.length + (i < message.length() ? 1 : 0));
                for (int j = 0; j < bytes.length; j++) {
                    values[start + j] = bytes[j] & 0xff;
                }
                if (i < message.length()) {
                    values[values.length - 1] = FNC1;
                }
                run.setLength(0);
            } else {
                run.append(message.charAt(i));
            }
        }
        this.codes = values;
    }

    @Override
    public String toString() {
        return Arrays.toString(codes);
    }
}
