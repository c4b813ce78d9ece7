// Stand-in for Kochava's job system (not served on Maven): what the tracker's jobs and gates are handed (jobbase.JobParams, a jobs.JobContext); no member is called through it.
package coreapi;

public interface JobParamsApi {
}
