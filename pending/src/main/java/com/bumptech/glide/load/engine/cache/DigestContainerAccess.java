package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

/**
 * Glide keeps SafeKeyGenerator's pooled digest holder package-private; the digest pool factory of
 * app.core.ValueHolder makes its holders through this class in Glide's package.
 */
public final class DigestContainerAccess {
    private DigestContainerAccess() {
    }

    public static Object newDigestContainer(MessageDigest digest) {
        return new SafeKeyGenerator.PoolableDigestContainer(digest);
    }
}
