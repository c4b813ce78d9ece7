// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

/** Kind 0 is the Text and kind 1 the X12 encodation, only reached by a latch, which no encoder here writes; they hand the rest back to ASCII. */
public final class TextModeEncoder implements Encoder {
    public final int kind;

    public TextModeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeBody(EncoderContext context) {
        // Unlike ZXing's, encodes no characters here.
        context.newEncoding = 0;
    }
}
