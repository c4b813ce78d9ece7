package com.bumptech.glide.load.engine;

/**
 * Glide keeps EngineJob and Engine's job factory package-private; the job pool factory of
 * app.core.ValueHolder (kind 14) builds a load job from the factory's four executors, job listener,
 * resource listener and pool through this class in Glide's package.
 */
public final class EngineJobAccess {
    private EngineJobAccess() {
    }

    public static Object newEngineJob(Object engineJobFactory) {
        // The argument must be Engine's job factory, or the cast throws ClassCastException.
        Engine.EngineJobFactory factory = (Engine.EngineJobFactory) engineJobFactory;
        // Arguments follow EngineJob's constructor order: the four executors, then the job
        // listener, the resource listener and the pool. Swapping two executors compiles but runs
        // loads on the wrong threads.
        return new EngineJob<>(
                factory.diskCacheExecutor,
                factory.sourceExecutor,
                factory.sourceUnlimitedExecutor,
                factory.animationExecutor,
                factory.engineJobListener,
                factory.resourceListener,
                factory.pool);
    }
}
