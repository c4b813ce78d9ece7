package com.shawarmahouse.androidapp;

/**
 * The build's constants (the Android build generates this class; the Maven build has it here): the
 * application id, and the build type, "debug" since this build is not a signed release.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.shawarmahouse.androidapp";
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}
