// Stand-in for Kochava's job system (not served on Maven): a job the dependency scheduler runs
// (jobs.Job extends it; no members are called through this type).
package dependency;

public interface Dependency {
}
