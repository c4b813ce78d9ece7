package qrcode.encode;

import encoding.ByteMatcher;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import f3.StateHolder;

/**
 * A node in a chain of encoded segments. {@link #previous} points to the preceding node, and
 * {@link #bitLength} holds the number of bits needed to encode the whole chain up to this node.
 */
public final class SegmentCost {
    public final Mode mode;
    public final int offset; // start index in text
    public final int characterCount;
    public final int length;
    public final SegmentCost previous;
    public final int bitLength;

    /** Creates a node and adds its encoding cost to that of the previous node. */
    public SegmentCost(StateHolder input, Mode mode, int offset, int textSegmentIndex,
                       int charsUsed, SegmentCost previous, Version version) {
        this.mode = mode;
        this.offset = offset;
        // BYTE nodes and the first node take textSegmentIndex as their count; other nodes inherit
        // the previous node's count.
        characterCount = mode != Mode.BYTE && previous != null ? previous.characterCount : textSegmentIndex;
        this.length = charsUsed;
        this.previous = previous;
        int bits = previous != null ? previous.bitLength : 0;
        // True for a first BYTE node with a nonzero index, or whenever the count differs from the
        // previous node's.
        boolean newCount = mode == Mode.BYTE && previous == null && this.characterCount != 0
                || previous != null && this.characterCount != previous.characterCount;
        // Adds 4 mode bits plus the count field when the chain starts, the mode changes or the
        // count changes.
        if (previous == null || mode != previous.mode || newCount) {
            bits += mode.getCharacterCountBits(version) + 4;
        }
        switch (mode) {
            case NUMERIC:
                // Digits are packed in groups: 1 digit costs 4 bits, 2 cost 7, and 3 cost 10.
                bits += charsUsed == 1 ? 4 :
                        charsUsed == 2 ? 7 : 10;
                break;
            case ALPHANUMERIC:
                // A pair costs 11 bits and a lone character costs 6.
                bits += charsUsed == 1 ? 6 : 11;
                break;
            case KANJI:
                bits += 13;
                break;
            case BYTE:
                ByteMatcher matcher = (ByteMatcher) input.value;
                String chunk = ((String) input.target).substring(offset, offset + charsUsed);
                // Counts bytes in the chosen charset, so a character encoded as two bytes adds 16
                // bits.
                int bytesUsed = chunk.getBytes(matcher.encoders[textSegmentIndex].charset()).length;
                bits += bytesUsed * 8;
                if (newCount) bits += 12;
                break;
        }
        bitLength = bits;
    }
}
