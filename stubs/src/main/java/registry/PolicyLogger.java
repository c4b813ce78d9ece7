// Stand-in for Kochava's logging (not served on Maven): logging.LogManager under the scheduling policies' name
// (app.logger.Logger is one).
package registry;

import logging.LogManager;

public interface PolicyLogger extends LogManager {
}
