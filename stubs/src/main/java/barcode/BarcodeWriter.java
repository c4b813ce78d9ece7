// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.EnumMap;

/** Renders contents as a barcode of the given format into a bit grid (ZXing's Writer at a fixed 200 x 200 size). */
public interface BarcodeWriter {
    grid.BitGrid encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}
