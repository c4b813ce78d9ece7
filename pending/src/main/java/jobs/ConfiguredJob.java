package jobs;

import java.util.List;

import execution.ExecutorType;

import task.ScheduledTask;
import task.TaskMode;

import telemetry.JobTelemetry;

/**
 * The group is always empty, so dispatchQueued limits these tasks only per id, never per group.
 */
public abstract class ConfiguredJob extends ScheduledTask implements QueuedJob {
    public ConfiguredJob(String id, List dependencies, TaskMode taskMode, ExecutorType executorType, JobTelemetry jobTelemetry) {
        super(id, "", dependencies, taskMode, executorType, jobTelemetry);
    }
}
