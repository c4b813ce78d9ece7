// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

/** One Data Matrix encodation mode: encodes from the context's position and may signal a change of mode. */
public interface Encoder {
    void encodeBody(EncoderContext encoderContext);
}
