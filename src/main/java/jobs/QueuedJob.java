/*
 * Marker for entries passed to addEntry; updateActive casts them to ScheduledTask, which
 * ConfiguredJob extends.
 */
package jobs;

import task.Entry;

public interface QueuedJob extends Entry {
}
