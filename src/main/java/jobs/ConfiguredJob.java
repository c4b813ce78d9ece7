package jobs;

import java.util.List;

import execution.ExecutorType;

import task.ScheduledTask;
import task.TaskMode;

import logging.Logger;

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
}
