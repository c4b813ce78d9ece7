/*
 * Marker type for the providers that DoubleCheckProvider accepts.
 */
package app.di2;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {}
