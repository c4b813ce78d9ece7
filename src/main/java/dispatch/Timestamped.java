/*
 * Abstract base carrying one timestamp that is fixed at construction; JobContext takes it from its
 * AppInfo.
 */
package dispatch;

public abstract class Timestamped {

    public final long timestamp;

    public Timestamped(long timestamp) {
        this.timestamp = timestamp;
    }
}
