/*
 * Contract for elements that take values for a key path and gather matching paths into an
 * accumulator.
 */
package animation;

import java.util.ArrayList;

import app.data.AppHelper;

public interface KeyPathConsumer {

    void setValue(AppHelper appHelper, Object value);

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}
