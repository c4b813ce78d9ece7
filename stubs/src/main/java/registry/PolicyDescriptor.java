// Stand-in for Kochava's logging (not served on Maven): logging.Logger, the class logger, under the scheduling policies' name.
package registry;

import logging.LogManager;
import logging.Logger;

public final class PolicyDescriptor extends Logger {
    public PolicyDescriptor(LogManager manager, String moduleName, String className) {
        super(manager, moduleName, className);
    }
}
