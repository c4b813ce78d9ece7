/*
 * Sends a TelemetryData record to the client telemetry service through the Play services API
 * framework. The constructor ties each client to the shared API descriptor and the logging
 * options. sendTelemetry builds a task call that requires the telemetry feature, wraps the data in
 * an IndexedCall, and submits it as a write whose Task the caller gets back.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import clients.ClientBuilder;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.TaskApiCall;

import constants.ApiFeatures;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import dispatch.IndexedCall;

import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends GoogleApi {

    public static final Api API = new Api("ClientTelemetry.API", new ClientBuilder(4), new Api.ClientKey());

    public ClientTelemetryClient(final Context context) {
        super(context, API, TelemetryLoggingOptions.zaa, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task sendTelemetry(final TelemetryData scopeList) {
        TaskApiCall.Builder requestBuilder = TaskApiCall.builder();
        requestBuilder.setFeatures(new Feature[]{ApiFeatures.TELEMETRY_FEATURE});
        // A missing feature is not resolved automatically for this call.
        requestBuilder.setAutoResolveMissingFeatures(false);
        requestBuilder.run(new IndexedCall(scopeList, 24));
        // doWrite queues the call as a write operation on this API.
        return doWrite(requestBuilder.build());
    }
}
