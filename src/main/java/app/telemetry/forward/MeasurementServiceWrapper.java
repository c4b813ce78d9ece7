/*
 * Each overridden MeasurementService method passes its arguments unchanged to the wrapped delegate
 * and returns its result as is. The class adds the BaseMeasurementService type without changing
 * behaviour, and it keeps no state besides the delegate.
 */
package app.telemetry.forward;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.MeasurementService;

public final class MeasurementServiceWrapper extends BaseMeasurementService {

    /**
     * Receives every forwarded call. It is not null-checked here, so with a null delegate each
     * call would throw NullPointerException.
     */
    public final MeasurementService delegate;

    public MeasurementServiceWrapper(final MeasurementService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void emit(String s, String s2, Bundle bundle) {
        delegate.emit(s, s2, bundle);
    }

    @Override
    public final void track(String s, String s2, Bundle bundle) {
        delegate.track(s, s2, bundle);
    }

    @Override
    public final void startSession(String name) {
        // Session start and end reach the same delegate, so any pairing between them is kept by
        // the delegate.
        delegate.startSession(name);
    }

    @Override
    public final Map getProperties(String callingPkg, String uid, boolean includeInternal) {
        // The flag and identifiers pass through in order, and no filtering of internal properties
        // happens here.
        return delegate.getProperties(callingPkg, uid, includeInternal);
    }

    @Override
    public final String getScreenName() {
        return delegate.getScreenName();
    }

    @Override
    public final void putBundle(Bundle bundle) {
        delegate.putBundle(bundle);
    }

    @Override
    public final List getEntries(String s, String s2) {
        return delegate.getEntries(s, s2);
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final int getMaxCount(String s) {
        return delegate.getMaxCount(s);
    }

    @Override
    public final String getIdentifier() {
        return delegate.getIdentifier();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public final long generateId() {
        // Ids come from the delegate, and the wrapper keeps no counter of its own.
        return delegate.generateId();
    }

    @Override
    public final void endSession(String name) {
        delegate.endSession(name);
    }

}
