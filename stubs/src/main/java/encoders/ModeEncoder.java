// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package encoders;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import datamatrix.Encoder;
import datamatrix.EncoderContext;

/**
 * Kind 5 is the ASCII encodation: a pair of digits in one codeword, any other character in one codeword (two with an
 * upper shift above 127). It does no look-ahead, so it never latches to another mode. Kind 6 (EDIFACT) is only
 * reached by a latch, which no encoder here writes; it hands the rest back to ASCII.
 */
public final class ModeEncoder implements Encoder {
    public final int kind;

    public ModeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeBody(EncoderContext context) {
        // Every kind but 5 writes nothing, while ZXing's EDIFACT encoder packs characters before
        // returning to ASCII.
        if (kind != 5) {
            context.newEncoding = 0;
            return;
        }
        if (HighLevelEncoder.determineConsecutiveDigitCount(context.message, context.position) >= 2) {
            int first = context.message.charAt(context.position) - '0';
            int second = context.message.charAt(context.position + 1) - '0';
            context.writeCodeword((char) (first * 10 + second + 130));
            context.position += 2;
            return;
        }
        char c = context.getCurrentChar();
        if (c >= 128) {
            context.writeCodeword((char) 235);
            context.writeCodeword((char) (c - 128 + 1));
        } else {
            context.writeCodeword((char) (c + 1));
        }
        context.position++;
    }
}
