package l7;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import source.ImageSource;

/**
 * Image picker builder (the image-picker library is not served): a holds the chosen source, a()
 * makes the Intent that takes the picture from it.
 */
public final class b_2 {
    public final Activity activity;
    public ImageSource a = ImageSource.BOTH;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public final Intent a() {
        // Only CAMERA captures a new picture; BOTH and every other source open the gallery picker.
        if (this.a == ImageSource.CAMERA) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to images in any format.
        intent.setType("image/*");
        return intent;
    }
}
