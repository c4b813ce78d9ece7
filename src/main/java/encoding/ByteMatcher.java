package encoding;

import java.nio.charset.CharsetEncoder;

/**
 * The character-set encoders a QR code's text can be written in; a segment names the one it uses
 * by index (SegmentCost counts its bytes, SegmentView shows its name for ECI segments).
 */
public final class ByteMatcher {
    /**
     * The array is kept as given, not copied, and segment indexes point into this order.
     */
    public final CharsetEncoder[] encoders;

    public ByteMatcher(CharsetEncoder[] encoders) {
        this.encoders = encoders;
    }
}
