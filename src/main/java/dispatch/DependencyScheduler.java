/*
 * Keeps two registries, results that other jobs depend on and active scheduled tasks, and decides
 * which tasks may start or resume. Until close() sets closed, addResult and addEntry only record
 * items under lock. After that they post each item to the executor instead, and close() posts a
 * FlushTask that hands the recorded items the shared context. resolveCascade then settles the
 * satisfied flag of persistent tasks in dependency order. dispatchQueued picks one waiting task
 * per id and group, checks its dependencies against snapshots of both registries, and resumes or
 * posts it.
 */
package dispatch;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;

import dependency.BaseDependency;
import dependency.Dependency;

import files.FileInfo;

import jobs.Job;
import jobs.JobContext;
import jobs.QueuedJob;

import app.parcel.JsonCodec;

import task.Entry;
import task.ResumeReason;
import task.Scheduler;
import task.ScheduledTask;
import task.TaskMode;
import task.TaskResult;
import task.TaskState;

import threading.TaskExecutor;

import app.dispatch.DispatchTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DependencyScheduler implements Scheduler {

    /**
     * Read by snapshotBlocked, seedState and FlushTask; when it is empty, each of them treats it
     * as adding nothing.
     */
    public final ArrayList blocked = new ArrayList();
    /**
     * Active ScheduledTask entries in insertion order; updateActive keeps at most one Persistent
     * entry per id, while OneShot entries with the same id may repeat.
     */
    public final ArrayList activeJobs = new ArrayList();
    /**
     * Dependency results; addResult keeps at most one per id by removing older ones before adding.
     */
    public final ArrayList pendingResults = new ArrayList();
    /**
     * Guards the three lists and the closed check; ScheduledTask.LOCK is a separate lock that
     * guards only the task state reads here.
     */
    public final Object lock = new Object();
    public final JsonCodec context;
    /**
     * Set once by close(); from then on addResult and addEntry post work instead of recording it.
     */
    public volatile boolean closed = false;

    public DependencyScheduler(TaskExecutor taskExecutor, JobContext jobContext) {
        // The shared context whose executor receives the posts from addResult, addEntry, close and
        // flush; it also holds a reference back to this scheduler.
        this.context = new JsonCodec(28, taskExecutor, jobContext, this);
    }

    /**
     * One resolution pass over jobs. A job waits when some dependency is in processed but not yet
     * in satisfaction. Otherwise it is marked satisfied unless a resolved dependency maps to
     * false, its own isEnabled() is recorded in satisfaction, and it is returned. Dependencies
     * absent from processed are ignored. Records made earlier in the same pass count, so order
     * matters: with A depending on B and the list [A, B], A waits and B resolves, and the next
     * pass resolves A from B's value.
     */
    public static ArrayList collectReady(HashMap processed, HashMap satisfaction, ArrayList jobs) {
        ArrayList ready = new ArrayList();
        Iterator i = jobs.iterator();
        outer:
        while (i.hasNext()) {
            Dependent dep = (Dependent) i.next();
            boolean satisfied = true;
            Iterator j = dep.getDependencies().iterator();
            while (j.hasNext()) {
                String depId = (String) j.next();
                // a dependency without a resolved state keeps this job for a later pass
                if (processed.containsKey(depId) && !satisfaction.containsKey(depId)) {
                    continue outer;
                }
                if (processed.containsKey(depId)) {
                    if (Boolean.FALSE.equals(satisfaction.get(depId))) {
                        satisfied = false;
                    }
                }
            }
            dep.setSatisfied(satisfied);
            satisfaction.put(dep.getId(), Boolean.valueOf(dep.isEnabled()));
            ready.add(dep);
        }
        return ready;
    }

    /**
     * Returns false as soon as any dependency maps to false in any of the three maps; ids that are
     * missing from a map, or map to true, pass, so an empty list returns true.
     */
    public static boolean allDependenciesMet(List deps, HashMap satisfaction, HashMap oneShotState, HashMap blocked) {
        Iterator i = deps.iterator();
        while (true) {
            if (i.hasNext()) {
                String depId = (String) i.next();
                Boolean result = (Boolean) satisfaction.get(depId);
                if (result != null && !result.booleanValue()) {
                    return false;
                }
                Boolean result2 = (Boolean) oneShotState.get(depId);
                if (result2 != null && !result2.booleanValue()) {
                    return false;
                }
                Boolean result3 = (Boolean) blocked.get(depId);
                if (result3 != null && !result3.booleanValue()) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Maps each pending result id to its isEnabled(), so a result whose isEnabled() is false
     * blocks its dependents in allDependenciesMet.
     */
    public final HashMap snapshotResults() {
        HashMap results = new HashMap();
        Iterator i = this.pendingResults.iterator();
        while (i.hasNext()) {
            BaseDependency job = (BaseDependency) ((Dependency) i.next());
            results.put(job.id, Boolean.valueOf(job.isEnabled()));
        }
        return results;
    }

    public final void dispatchReady(ArrayList ready) {
        // All three snapshots are taken once, before the loop, so every task in this call is
        // judged against the same state.
        HashMap satisfaction = snapshotResults();
        HashMap oneShotState = buildOneShotState();
        HashMap snapshotBlocked = snapshotBlocked();
        Iterator i = ready.iterator();
        while (i.hasNext()) {
            ScheduledTask task = (ScheduledTask) ((Entry) i.next());
            if (allDependenciesMet(task.dependencies, satisfaction, oneShotState, snapshotBlocked)) {
                // State is read under ScheduledTask.LOCK. A task waiting on dependencies is
                // resumed, a Pending one is posted as DispatchTask code 21 on the executor of its
                // own built context, and any other state is left alone.
                boolean waiting;
                synchronized (ScheduledTask.LOCK) {
                    waiting = task.state == TaskState.RunningWaitForDependencies;
                }
                if (waiting) {
                    task.applyResult(new TaskResult(ResumeReason.ResumeWaitForDependencies, null, -1L), TaskState.RunningWaitForDependencies);
                } else {
                    boolean pending;
                    synchronized (ScheduledTask.LOCK) {
                        pending = task.state == TaskState.Pending;
                    }
                    if (pending) {
                        JsonCodec childCtx = task.buildContext();
                        TaskExecutor executor = (TaskExecutor) childCtx.executor;
                        ((FileInfo) executor).post(new DispatchTask(21, task, childCtx));
                    }
                }
            }
        }
    }

    /**
     * A Persistent entry replaces every earlier entry with the same id, scanning from the end so
     * that each removal leaves unvisited indices in place. A OneShot entry is appended even if its
     * id repeats, and any other mode is dropped.
     */
    public final void updateActive(Entry entry) {
        ScheduledTask job = (ScheduledTask) entry;
        ArrayList entries = this.activeJobs;
        TaskMode taskMode = job.mode;
        switch (taskMode) {
            case Persistent:
                // a persistent entry replaces earlier ones with the same id
                int i = entries.size();
                while (true) {
                    i--;
                    if (i < 0) {
                        break;
                    } else if (job.id.equals(((ScheduledTask) ((Entry) entries.get(i))).id)) {
                        entries.remove(i);
                    }
                }
                // falls through
            case OneShot:
                entries.add(entry);
                return;
            default:
                return;
        }
    }

    /**
     * Returns an empty map when blocked is empty, which allDependenciesMet then treats as no
     * constraint.
     */
    public final HashMap snapshotBlocked() {
        HashMap states = new HashMap();
        Iterator i = this.blocked.iterator();
        if (!i.hasNext()) {
            return states;
        }
        BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(i.next());
        throw null;
    }

    /**
     * Removes every result with this id, walking backwards so that removing index i never skips
     * the element that shifts into it.
     */
    public final void removeResult(String id) {
        ArrayList results = this.pendingResults;
        int i = results.size();
        while (true) {
            i--;
            if (i >= 0) {
                if (id.equals(((BaseDependency) ((Dependency) results.get(i))).id)) {
                    results.remove(i);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Fills the working maps for resolveCascade. Every pending result and every active task is
     * marked known in satisfaction. oneShotState gets each result's isEnabled() and false for each
     * OneShot task. Persistent tasks are left unresolved and collected into trackers for
     * collectReady.
     */
    public final void seedState(HashMap satisfaction, HashMap oneShotState, ArrayList trackers) {
        Iterator i = this.pendingResults.iterator();
        while (i.hasNext()) {
            BaseDependency job = (BaseDependency) ((Dependency) i.next());
            // Results are marked satisfied without any dependency check.
            job.setSatisfied(true);
            satisfaction.put(job.id, Boolean.TRUE);
            oneShotState.put(job.id, Boolean.valueOf(job.isEnabled()));
        }
        Iterator j = this.blocked.iterator();
        if (j.hasNext()) {
            BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(j.next());
            throw null;
        }
        Iterator k = this.activeJobs.iterator();
        while (k.hasNext()) {
            Entry entry = (Entry) k.next();
            ScheduledTask scheduledTask = (ScheduledTask) entry;
            satisfaction.put(scheduledTask.id, Boolean.TRUE);
            TaskMode taskMode = scheduledTask.mode;
            if (taskMode == TaskMode.OneShot) {
                oneShotState.put(scheduledTask.id, Boolean.FALSE);
            } else if (taskMode == TaskMode.Persistent) {
                trackers.add(entry);
            }
        }
    }

    /**
     * Persistent tasks map to their isEnabled() and OneShot tasks always to false, so a dependency
     * on a listed OneShot id never passes allDependenciesMet.
     */
    public final HashMap buildOneShotState() {
        HashMap states = new HashMap();
        Iterator i = this.activeJobs.iterator();
        while (i.hasNext()) {
            Entry entry = (Entry) i.next();
            ScheduledTask task = (ScheduledTask) entry;
            TaskMode mode = task.mode;
            Boolean result;
            if (mode == TaskMode.Persistent) {
                result = Boolean.valueOf(task.isEnabled());
            } else if (mode == TaskMode.OneShot) {
                result = Boolean.FALSE;
            } else {
                continue;
            }
            states.put(task.id, result);
        }
        return states;
    }

    /**
     * Chooses candidates in activeJobs order. Among tasks whose isEnabled() is false, only the
     * first per id and the first per non-empty group go on; an empty group is never recorded and
     * so limits nothing. A first task that then fails its dependency check still holds its group
     * for this call: with X and Y both in group g, only X is considered.
     */
    public final void dispatchQueued() {
        synchronized (this.lock) {
            HashMap pendingIds = new HashMap();
            HashMap pendingGroups = new HashMap();
            ArrayList ready = new ArrayList();
            Iterator i = this.activeJobs.iterator();
            while (i.hasNext()) {
                ScheduledTask task = (ScheduledTask) ((Entry) i.next());
                if (!task.isEnabled()) {
                    String id = task.id;
                    String group = task.group;
                    if (!pendingIds.containsKey(id) && !pendingGroups.containsKey(group)) {
                        ready.add(task);
                        pendingIds.put(id, Boolean.TRUE);
                        if (!group.isEmpty()) {
                            pendingGroups.put(group, Boolean.TRUE);
                        }
                    }
                }
            }
            // Runs while lock is still held, so addResult and addEntry cannot change the lists
            // during dispatch.
            dispatchReady(ready);
        }
    }

    /**
     * Repeats collectReady over the Persistent trackers until all are resolved or 100 passes have
     * run. A pass that resolves nothing still counts, so a dependency cycle stops after 100 passes
     * with those tasks untouched. Only setSatisfied on each task keeps the outcome, because the
     * maps are dropped.
     */
    public final void resolveCascade() {
        synchronized (this.lock) {
            HashMap satisfaction = new HashMap();
            HashMap oneShotState = new HashMap();
            ArrayList trackers = new ArrayList();
            seedState(satisfaction, oneShotState, trackers);
            int count = 0;
            while (trackers.size() != 0 && count < 100) {
                ArrayList ready = collectReady(satisfaction, oneShotState, trackers);
                trackers.removeAll(ready);
                count++;
            }
        }
    }

    /**
     * Before closed is set, the result replaces any pending result with the same id. After that it
     * is not stored here but posted as DispatchTask code 20, once the lock is released.
     */
    public final void addResult(Job job) {
        synchronized (this.lock) {
            if (!this.closed) {
                String jobId = ((BaseDependency) job).id;
                removeResult(jobId);
                this.pendingResults.add(job);
                return;
            }
        }
        JsonCodec context = this.context;
        TaskExecutor executor = (TaskExecutor) context.executor;
        ((FileInfo) executor).post(new DispatchTask(20, this, job));
    }

    /**
     * Before closed is set, the entry goes through updateActive; after that it is posted as
     * DispatchTask code 19.
     */
    public final void addEntry(QueuedJob job) {
        synchronized (this.lock) {
            if (!this.closed) {
                updateActive(job);
                return;
            }
        }
        JsonCodec context = this.context;
        TaskExecutor executor = (TaskExecutor) context.executor;
        ((FileInfo) executor).post(new DispatchTask(19, this, job));
    }

    /**
     * Only the first call sets closed and posts a FlushTask of kind 0, and later calls return at
     * once. The post happens after the lock is released.
     */
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        JsonCodec context = this.context;
        TaskExecutor executor = (TaskExecutor) context.executor;
        ((FileInfo) executor).post(new FlushTask(this, 0));
    }

    /**
     * Posts a FlushTask of kind 1, which re-runs resolveCascade and dispatchQueued but does
     * nothing until close() has set closed.
     */
    public final void flush() {
        JsonCodec context = this.context;
        TaskExecutor executor = (TaskExecutor) context.executor;
        ((FileInfo) executor).post(new FlushTask(this, 1));
    }
}
