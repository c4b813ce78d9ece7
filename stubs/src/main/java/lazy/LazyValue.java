// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazy;

import kotlin.jvm.functions.Function0;

import memo.LockBasedStorage;
import memo.MemoizedValue;

/** Computes its value once, under the storage's lock. */
public class LazyValue implements MemoizedValue {
    private final LockBasedStorage storage;
    private Function0<?> compute;
    private Object value;

    public LazyValue(LockBasedStorage storage, Function0<?> compute) {
        this.storage = storage;
        this.compute = compute;
    }

    @Override
    public Object getValue() {
        synchronized (storage.lock) {
            if (compute != null) {
                value = compute.invoke();
                compute = null;
            }
            return value;
        }
    }
}
