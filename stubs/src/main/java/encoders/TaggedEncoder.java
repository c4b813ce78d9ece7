// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package encoders;

import datamatrix.Encoder;
import datamatrix.EncoderContext;

/** Kind 5 is the Base 256 encodation, only reached by a latch, which no encoder here writes; it hands the rest back to ASCII. */
public final class TaggedEncoder implements Encoder {
    public final int kind;

    public TaggedEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeBody(EncoderContext context) {
        // Writes no codewords, unlike ZXing's Base 256 encoder.
        context.newEncoding = 0;
    }
}
