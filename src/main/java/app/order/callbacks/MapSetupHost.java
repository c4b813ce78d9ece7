package app.order.callbacks;

import android.app.Activity;

/**
 * What OrderCallback reaches on com.ixravel.order.views.MapSetupCallback (which implements it): the
 * activity the map belongs to.
 */
public interface MapSetupHost {

    /**
     * Implemented by MapSetupCallback; a change here must be made there too.
     */
    Activity getActivity();
}
