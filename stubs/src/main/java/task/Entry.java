// Stand-in for Kochava's job system (not served on Maven): a queued job entry (jobs.QueuedJob
// extends it; no member is called through it).
package task;

public interface Entry {
}
