/*
 * Pairs an Android Context with ResolveOptions that are created lazily on the first getValue call
 * and reused by every later read.
 */
package app.data;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContextHolder {
    public final Context context;
    public final Lazy optionsLazy;

    public ContextHolder(Context context) {
        this.context = context;
        this.optionsLazy = LazyKt.lazy(resolve.ResolveOptions::new);
    }
}
