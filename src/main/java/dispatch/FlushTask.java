/*
 * Runs on the scheduler's executor as the follow-up to close() (kind 0) or flush() (kind 1, or any
 * value other than 0). Both kinds return at once unless closed is set. Kind 0 first hands the
 * shared context, under lock, to every pending result through onDispatch and to every active entry
 * through onStart. Then both kinds run resolveCascade followed by dispatchQueued, and each of
 * those takes the lock itself.
 */
package dispatch;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;

import dependency.BaseDependency;
import dependency.Dependency;

import java.util.Iterator;

import task.Entry;
import task.ScheduledTask;

public final class FlushTask implements Runnable {

    /**
     * Selects the branch in run: 0 for the close() path, anything else for the flush() path.
     */
    public final int kind;
    public final DependencyScheduler owner;

    public FlushTask(DependencyScheduler dependencyScheduler, int i) {
        this.kind = i;
        this.owner = dependencyScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DependencyScheduler dependencyScheduler = this.owner;
                synchronized (dependencyScheduler.lock) {
                    if (!dependencyScheduler.closed) {
                        return;
                    }
                }
                synchronized (dependencyScheduler.lock) {
                    Iterator resultIterator = dependencyScheduler.pendingResults.iterator();
                    while (resultIterator.hasNext()) {
                        ((BaseDependency) ((Dependency) resultIterator.next())).onDispatch(dependencyScheduler.context);
                    }
                    // the blocked list is expected to stay empty; any element fails the cast
                    Iterator blockedIterator = dependencyScheduler.blocked.iterator();
                    if (blockedIterator.hasNext()) {
                        BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(blockedIterator.next());
                        throw null;
                    }
                    Iterator entryIterator = dependencyScheduler.activeJobs.iterator();
                    while (entryIterator.hasNext()) {
                        ((ScheduledTask) ((Entry) entryIterator.next())).onStart(dependencyScheduler.context);
                    }
                }
                // Called after the lock block ends; both calls acquire the lock again on their
                // own.
                dependencyScheduler.resolveCascade();
                dependencyScheduler.dispatchQueued();
                return;
            default:
                DependencyScheduler scheduler = this.owner;
                synchronized (scheduler.lock) {
                    if (!scheduler.closed) {
                        return;
                    }
                }
                scheduler.resolveCascade();
                scheduler.dispatchQueued();
                return;
        }
    }
}
