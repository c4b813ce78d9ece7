// The first commit's name (lazy.LazyValue) of kotlin.Lazy: delegates to the kotlin.Lazy it wraps.
package lazy;

import kotlin.Lazy;

public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        // Evaluation, caching and thread safety all come from the wrapped Lazy; this class adds
        // none.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
