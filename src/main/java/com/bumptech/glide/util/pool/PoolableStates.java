package com.bumptech.glide.util.pool;

/**
 * Glide keeps StateVerifier.setRecycled package-private; AppHelper's pool role (kind 20) flags its
 * objects the way Glide's own factory pool does, through this class in Glide's package.
 */
public final class PoolableStates {
    private PoolableStates() {
    }

    /**
     * Set true when an object goes back to the pool and false when it is taken out again. This
     * keeps the verifier's recycled flag equal to the object's real state.
     */
    public static void setRecycled(FactoryPools.Poolable poolable, boolean isRecycled) {
        poolable.getVerifier().setRecycled(isRecycled);
    }
}
