/*
 * Describes one slice of the text being encoded. segment.data holds a StateHolder whose target is
 * the full text String and whose value is a ByteMatcher, and index selects the charset encoder
 * within that matcher. getByteLength and toString both cut the slice out of that text using offset
 * and length.
 */
package qrcode.encode;

import app.parcel.JsonCodec;
import encoding.ByteMatcher;
import com.google.zxing.qrcode.decoder.Mode;
import f3.StateHolder;
import strings.StringBuilderUtils;

/**
 * A segment of the text, given by its encoding {@link #mode}, its {@link #offset} and {@link #length}
 * in the text and the {@link #index} of its character set.
 */
public final class SegmentView {
    public final JsonCodec segment;
    public final Mode mode;
    public final int offset;
    public final int index;
    public final int length;

    public SegmentView(JsonCodec segment, Mode mode, int offset, int index, int length) {
        this.segment = segment;
        this.mode = mode;
        this.offset = offset;
        this.index = index;
        this.length = length;
    }

    /**
     * In byte mode this counts encoded bytes in the charset of encoders[index], so "é" gives 2
     * under UTF-8. Other modes return the character count length.
     */
    public final int getByteLength() {
        if (mode == Mode.BYTE) {
            StateHolder input = (StateHolder) segment.data;
            ByteMatcher matcher = (ByteMatcher) input.value;
            String chunk = ((String) input.target).substring(offset, offset + length);
            return chunk.getBytes(matcher.encoders[index].charset()).length;
        }
        return length;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder()
                .append(mode)
                .append('(');
        String text;
        // ECI segments carry no text of their own, so the charset's display name is shown instead.
        if (mode == Mode.ECI) {
            ByteMatcher matcher = (ByteMatcher) ((StateHolder) segment.data).value;
            text = matcher.encoders[index].charset().displayName();
        } else {
            String sub = ((String) ((StateHolder) segment.data).target).substring(offset, offset + length);
            StringBuilder printable = new StringBuilder();
            for (int i = 0; i < sub.length(); i++) {
                // Characters outside ' '..'~' become '.', so "a\nb" prints as a.b.
                printable.append(sub.charAt(i) >= ' ' && sub.charAt(i) <= '~' ? sub.charAt(i) : '.');
            }
            text = printable.toString();
        }
        return StringBuilderUtils.appendAndBuild(result, text, ')');
    }
}
