// The first commit's name (location.LocationChangeListener) of app.wrapper.LocationListener, the receiver of a LocationFinder.
package location;

import app.wrapper.LocationListener;

/**
 * Adds nothing to LocationListener and only gives that receiver type this package's name.
 */
public interface LocationChangeListener extends LocationListener {
}
