package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Lifecycle keeps DispatchQueue internal and its enqueue private; DispatchTask's dispatch role
 * (kind 6) enqueues the runnable through this class, reflectively.
 */
public final class DispatchQueueAccess {
    private DispatchQueueAccess() {
    }

    public static void enqueue(Object queue, Runnable runnable) {
        try {
            Method method = DispatchQueue.class.getDeclaredMethod("enqueue", Runnable.class);
            method.setAccessible(true);
            method.invoke(queue, runnable);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
