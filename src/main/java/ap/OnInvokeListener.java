// The first commit's name (ap.OnInvokeListener) of kotlin.jvm.functions.Function0.
package ap;

import kotlin.jvm.functions.Function0;

/**
 * Adds nothing to Function0, so any OnInvokeListener can be passed as one.
 */
public interface OnInvokeListener<R> extends Function0<R> {
}
