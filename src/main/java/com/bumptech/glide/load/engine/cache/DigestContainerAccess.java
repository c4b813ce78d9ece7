package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

/**
 * Glide keeps SafeKeyGenerator's pooled digest holder package-private; the digest pool factory of
 * app.core.ValueHolder makes its holders through this class in Glide's package.
 */
public final class DigestContainerAccess {
    private DigestContainerAccess() {
    }

    /**
     * digest is wrapped as it is. The holder reuses it, so each call needs its own MessageDigest.
     */
    public static Object newDigestContainer(MessageDigest digest) {
        // The holder class is private to SafeKeyGenerator, so its constructor is reached reflectively.
        try {
            // The nested class is found by name, built from SafeKeyGenerator's own name. If the
            // nested class or its MessageDigest constructor is not found, the exception is wrapped
            // below.
            java.lang.reflect.Constructor<?> constructor = Class.forName(SafeKeyGenerator.class.getName() + "$PoolableDigestContainer")
                    .getDeclaredConstructor(MessageDigest.class);
            // Needed because the constructor is private; without it newInstance throws
            // IllegalAccessException.
            constructor.setAccessible(true);
            return constructor.newInstance(digest);
        } catch (ReflectiveOperationException e) {
            // Reflective failures become unchecked, so the pool factory can call this without
            // handling checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
