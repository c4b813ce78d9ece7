// Stand-in for Kochava's logging (not served on Maven): logging.LogManager under the queue jobs' name
// (app.logger.Logger is one).
package logging;

public interface LoggerHandle extends LogManager {
}
