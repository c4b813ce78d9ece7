// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/** The state of one Data Matrix encoding: the message, the position in it, the codewords so far and the symbol. */
public final class EncoderContext {
    public final String message;
    public SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    public final StringBuilder codewords;
    public int position;
    /** The mode to switch to, or -1 to stay. */
    public int newEncoding = -1;
    public SymbolSpec symbolSpec;
    /** Characters at the end of the message that are not encoded (a macro trailer). */
    public int skipAtEnd;

    public EncoderContext(String message) {
        for (int i = 0; i < message.length(); i++) {
            if (message.charAt(i) > 0xff) {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - skipAtEnd;
    }

    public char getCurrentChar() {
        return message.charAt(position);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /** Picks a symbol large enough for the codewords when the current one is missing or too small. */
    public void updateSymbolInfo(int length) {
        if (symbolSpec == null || length > symbolSpec.dataCapacity) {
            symbolSpec = SymbolSpec.lookup(length, shape);
        }
    }
}
