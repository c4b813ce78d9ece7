package app.di2;

import inject.Provider;

/**
 * Marker type that DoubleCheckProvider accepts; it adds no methods.
 */
public interface ScopedProvider extends Provider {}
