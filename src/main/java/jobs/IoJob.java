/*
 * Persistent task that runs on the IO executor with an empty group, so dispatchQueued limits it
 * only per id. Its hooks are fixed: isReady is always true, resume always returns a complete
 * decision, createCounter returns the initial counter, and prepare and finishWith do nothing. Each
 * hook casts its Timestamped argument to JobContext, so a non-null argument of any other type
 * throws ClassCastException.
 */
package jobs;

import app.http.CounterValue;

import dispatch.Timestamped;

import execution.ExecutorType;

import java.util.List;

import task.ResumeReason;
import task.TaskMode;

import logging.Logger;

import transmit.TransmitDecision;

public abstract class IoJob extends ConfiguredJob {

    public IoJob(String id, List dependencies, Logger telemetry) {
        super(id, dependencies, TaskMode.Persistent, ExecutorType.IO, telemetry);
    }

    @Override // task.ScheduledTask
    public final TransmitDecision resume(Timestamped timestamped, ResumeReason resumeReason) {
        JobContext context = (JobContext) timestamped;
        return TransmitDecision.complete();
    }

    @Override // task.ScheduledTask
    public final void finishWith(Timestamped timestamped, Object value, boolean success) {
        JobContext context = (JobContext) timestamped;
        Void result = (Void) value;
    }

    @Override // task.ScheduledTask
    public final void prepare(Timestamped timestamped) {
        JobContext context = (JobContext) timestamped;
    }

    @Override // task.ScheduledTask
    public final CounterValue createCounter(Timestamped timestamped) {
        JobContext context = (JobContext) timestamped;
        return CounterValue.initial();
    }

    @Override // task.ScheduledTask
    public final boolean isReady(Timestamped timestamped) {
        JobContext context = (JobContext) timestamped;
        return true;
    }
}
