// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

/** One step of an encoding of the input: the codewords for its values from 'from' on (length values), and the steps before it. */
public final class EncodingEdge {
    public final EncodingInput input;
    public final EncodingEdge previous;
    public final int from;
    public final int length;
    public final String codewords;
    /** The number of codewords from the start of the input up to and including this step. */
    public final int cost;

    public EncodingEdge(EncodingInput input, EncodingEdge previous, int from, int length, String codewords) {
        this.input = input;
        this.previous = previous;
        this.from = from;
        this.length = length;
        this.codewords = codewords;
        this.cost = (previous == null ? 0 : previous.cost) + codewords.length();
    }
}
