// Stand-in for Kochava's job system (not served on Maven): what a job's hooks are handed (a jobs.JobContext); no
// member is called through it.
package engine;

public interface EngineContext {
}
