package picker;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import source.ImageSource;

/** Told the source picked in the choose-app dialog; null (cancelled) starts nothing. */
public final class ImagePickerCallback {
    public final l7.b_2 imagePicker;
    public final Function1<? super Intent, ?> callback;

    public ImagePickerCallback(l7.b_2 imagePicker, Function1<? super Intent, ?> callback) {
        this.imagePicker = imagePicker;
        this.callback = callback;
    }

    public final void onResult(ImageSource source) {
        // Null (cancelled) leaves the picker's source as it was and invokes nothing.
        if (source != null) {
            // The source is stored before a() is read, so a() sees the new choice.
            this.imagePicker.a = source;
            this.callback.invoke(this.imagePicker.a());
        }
    }
}
