// Stand-in for Kochava's payload queue (not served on Maven): storage.QueueChange under the queue jobs' name.
package changes;

public enum ChangeType {
    Add,
    Remove
}
