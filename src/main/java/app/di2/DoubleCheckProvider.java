/*
 * Wraps a ScopedProvider so its value is computed once and then served from the cache on every
 * later get, across threads. Because UNINITIALIZED marks the empty cache, a null result is cached
 * too.
 */
package app.di2;

import javax.inject.Provider;

/** Checks for reentrant calls when Providers are called and caches the result. */
public final class DoubleCheckProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider provider;
  public volatile Object cachedValue = UNINITIALIZED;

  public DoubleCheckProvider(ScopedProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The first read skips the lock once a value exists; the second read, inside the lock, keeps
    // two threads from both calling the provider.
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The lock is reentrant, so provider.get may call back into this get on the same thread
          // and store a value first. A differing value throws; an identical one is kept.
          Object oldValue = cachedValue;
          if (oldValue != UNINITIALIZED && oldValue != result) {
            throw new IllegalStateException(
              "Scoped provider was invoked recursively returning different results: "
              + oldValue
              + " & "
              + result
              + ". This is likely due to a circular dependency.");
          }
          cachedValue = result;
          provider = null;
        }
      }
    }
    return result;
  }
}
