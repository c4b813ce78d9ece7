// Stand-in for Kochava's payload queue (not served on Maven): payload.PayloadQueueChangedListener under the queue jobs' names.
package queue;

import changes.ChangeType;

public interface QueueListener {
    void onChange(ChangeType changeType);
}
