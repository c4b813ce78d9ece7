// Stand-in for Kochava's job system (not served on Maven): jobs.ConfiguredJob as the tracker's jobs extend it, with its
// hooks under their names (run, onRunFinished, onReset, onStart, isReady) taking the jobs' parameters, called by the
// job base's hooks.
package jobbase;

import app.http.CounterValue;

import coreapi.JobParamsApi;

import engine.EngineContext;

import execution.ExecutorType;

import java.util.List;

import jobmodel.JobAction;
import jobmodel.JobResult;
import jobmodel.JobType;

import jobs.ConfiguredJob;

import logging.ClassLogger;

import scheduling.JobOptions;

import task.TaskMode;

import tasks.TaskQueue;

public abstract class TrackerJob extends ConfiguredJob {
    protected TrackerJob(String id, List dependencies, JobType jobType, TaskQueue taskQueue, ClassLogger logger) {
        super(id, dependencies, TaskMode.valueOf(jobType.name()), ExecutorType.valueOf(taskQueue.name()), logger);
    }

    public abstract JobResult run(JobParamsApi jobParams, JobAction jobAction);

    public abstract void onRunFinished(JobParamsApi jobParams, Object result, boolean shouldRetry);

    public abstract void onReset(JobParamsApi jobParams);

    public abstract CounterValue onStart(JobParamsApi jobParams);

    public abstract boolean isReady(JobParamsApi jobParams);

    @Override
    public final JobResult execute(EngineContext context, JobOptions options) {
        return run((JobParamsApi) context, JobAction.valueOf(options.name()));
    }

    @Override
    public final void onResult(EngineContext context, Object value, boolean success) {
        onRunFinished((JobParamsApi) context, value, success);
    }

    @Override
    public final void onReset(EngineContext context) {
        onReset((JobParamsApi) context);
    }

    @Override
    public final CounterValue onStart(EngineContext context) {
        return onStart((JobParamsApi) context);
    }

    @Override
    public final boolean canRun(EngineContext context) {
        return isReady((JobParamsApi) context);
    }
}
