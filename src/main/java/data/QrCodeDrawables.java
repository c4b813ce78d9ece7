package data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import app.data.ContextHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The loyalty QR code: the loyalty number encoded by ZXing's QR writer and drawn black on white
 * as a drawable of the holder's context resources.
 */
public final class QrCodeDrawables {

    public static Object cotransformForWebp(String contents, ContextHolder holder) throws WriterException {
        // 512×512 is the requested size; the width and height are read back from the matrix rather
        // than assumed. Contents that cannot be encoded throw WriterException.
        BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 512, 512);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major: the pixel at (x, y) is stored at y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the pure black and white colours exactly.
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // The context's resources give the drawable the screen density.
        return new BitmapDrawable(holder.context.getResources(), bitmap);
    }
}
