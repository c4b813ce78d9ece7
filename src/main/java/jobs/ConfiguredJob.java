package jobs;

import java.util.List;

import execution.ExecutorType;

import task.ScheduledTask;
import task.TaskMode;

import logging.Logger;

import scheduling.JobType;

import threading.ThreadPolicy;

/**
 * The five-argument constructor leaves the group empty, so dispatchQueued limits those tasks only per
 * id, never per group.
 */
public abstract class ConfiguredJob extends ScheduledTask implements QueuedJob {
    public ConfiguredJob(String id, List dependencies, TaskMode taskMode, ExecutorType executorType, Logger jobTelemetry) {
        super(id, "", dependencies, taskMode, executorType, jobTelemetry);
    }

    /** A job with a group, which dispatchQueued limits as well. */
    public ConfiguredJob(String id, String group, List dependencies, TaskMode taskMode, ExecutorType executorType, Logger jobTelemetry) {
        super(id, group, dependencies, taskMode, executorType, jobTelemetry);
    }

    /** A job whose mode and executor are given under the queue jobs' names (JobType, ThreadPolicy). */
    public ConfiguredJob(String id, List dependencies, JobType jobType, ThreadPolicy threadPolicy, Logger jobTelemetry) {
        this(id, dependencies, TaskMode.valueOf(jobType.name()), ExecutorType.valueOf(threadPolicy.name()), jobTelemetry);
    }

    /** A job with a group, its mode and executor given under the queue jobs' names. */
    public ConfiguredJob(String id, String group, List dependencies, JobType jobType, ThreadPolicy threadPolicy, Logger jobTelemetry) {
        this(id, group, dependencies, TaskMode.valueOf(jobType.name()), ExecutorType.valueOf(threadPolicy.name()), jobTelemetry);
    }
}
