// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/** The Data Matrix symbol size chosen for a number of data codewords: ZXing's SymbolInfo, read through fields. */
public final class SymbolSpec {
    public final SymbolInfo info;
    public final int dataCapacity;
    public final int errorCodewords;
    public final int errorBlockLength;
    public final int regionWidth;
    public final int regionHeight;

    private SymbolSpec(SymbolInfo info) {
        this.info = info;
        this.dataCapacity = info.getDataCapacity();
        this.errorCodewords = info.getErrorCodewords();
        this.errorBlockLength = info.getErrorLengthForInterleavedBlock(1);
        this.regionWidth = info.matrixWidth;
        this.regionHeight = info.matrixHeight;
    }

    /** The smallest symbol of the shape that holds the codewords; throws when none does. */
    public static SymbolSpec lookup(int dataCodewords, SymbolShapeHint shape) {
        return new SymbolSpec(SymbolInfo.lookup(dataCodewords, shape, null, null, true));
    }

    public int getBlockCount() {
        return info.getInterleavedBlockCount();
    }

    /** The number of data codewords in the (1-based) interleaved block. */
    public int getDataLengthForBlock(int index) {
        return info.getDataLengthForInterleavedBlock(index);
    }

    public int getHorizontalRegions() {
        return info.getSymbolDataWidth() / regionWidth;
    }

    public int getVerticalRegions() {
        return info.getSymbolDataHeight() / regionHeight;
    }
}
