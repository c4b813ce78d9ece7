/*
 * Marker for results passed to addResult, which casts them to BaseDependency.
 */
package jobs;

import dependency.Dependency;

public interface Job extends Dependency {
}
