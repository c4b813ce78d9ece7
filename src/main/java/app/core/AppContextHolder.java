package app.core;

import android.content.Context;

/** The application context, with the system service or value that its users work on. */
public class AppContextHolder {
    public final Context context;
    public final Object payload;

    public AppContextHolder(Context context, Object payload) {
        this.context = context.getApplicationContext();
        this.payload = payload;
    }
}
