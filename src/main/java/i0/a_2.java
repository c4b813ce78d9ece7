// The first commit's name (i0.a_2) of androidx.core.content.ContextCompat's drawable lookup; b is getDrawable.
package i0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        // On newer platforms this applies the context's theme when resolving the drawable.
        return ContextCompat.getDrawable(context, id);
    }
}
