package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;

import clients.ClientBuilder;

import common.FeatureInfo;

import connection.RequestBuilder;

import constants.ApiFeatures;

import client.ApiOptions;
import client.ScopeList;

import dispatch.IndexedCall;

import parcel.ParcelReader;

import app.data.AppHelper;

import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends g_2 {

    /**
     * Client key for this API; the two builders decide how the service connection is created and
     * how replies are read.
     */
    public static final AppHelper API = new AppHelper("ClientTelemetry.API", new ClientBuilder(4), new ParcelReader());

    public ClientTelemetryClient(final Context context) {
        super(context, API, ApiOptions.DEFAULT, f_2.c);
    }

    public final Task sendTelemetry(final ScopeList scopeList) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.features = new FeatureInfo[]{ApiFeatures.TELEMETRY_FEATURE};
        requestBuilder.autoResolve = false;
        // Request sent to the remote call with index 24; autoResolve false leaves resolution
        // failures to the caller.
        requestBuilder.call = new IndexedCall(scopeList, 24);
        // Submitted with method code 2 and requires the telemetry feature, so hosts lacking it
        // fail the task.
        return c(2, requestBuilder.build());
    }
}
