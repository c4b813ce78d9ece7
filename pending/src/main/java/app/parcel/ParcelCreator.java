package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationParcels;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapParcels;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.MarkerParcels;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.location.ClientCallbackRequest;
import app.location.DefaultLists;
import app.location.DefaultValues;
import app.location.LocationRequestInternal;
import app.location.LocationUpdateRequest;
import app.location.MapOptionsData;
import app.location.StatusResult;
import app.location.ValueTypeHolder;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.LocationSettingsResult;
import app.settings.TimedRequest;
import app.reader.ParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.client.AccountRequest;
import app.client.ClientRequestInfo;
import com.google.android.gms.common.internal.ClientIdentity;
import app.record.BundleHolder;
import app.record.CameraPayload;
import app.record.ExtendedMapOptions;
import app.record.RecordEntry;
import app.record.RouteInfo;
import app.result.BinderIntentHolder;
import app.result.IndexedHolder;
import app.result.IntentHolder;
import app.result.StringListHolder;
import app.stream.ParcelableStream;
import app.fallback.FallbackParcelable;

/**
 * Creator shared by several parcelable types; {@link #type} selects which one is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects which record layout createFromParcel reads and which array type newArray builds.
     * Both switches must map the same number to the same class, or arrays built by newArray will
     * not hold the objects read for that number.
     */
    public final int type;

    /**
     * Any value without a matching case falls through to FallbackParcelable in both methods, so an
     * unknown type does not fail here.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }


    /**
     * Writes ids 2 to 5 in the same order that case 21 of createFromParcel reads them. A field id
     * changed on one side but not the other is skipped as unknown on the read side, and that field
     * keeps its default.
     */
    public static void writeRecordToParcel(RecordEntry record, Parcel parcel, int flags) {
        // The value returned here is passed to the closing call at the end, so each writer's
        // opening call and closing call must stay paired.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, record.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, record.bundle, flags, false);
        SafeParcelWriter.writeString(parcel, 4, record.label, false);
        SafeParcelWriter.writeLong(parcel, 5, record.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Matches case 22 of createFromParcel. Ids 4 and 8 are written only when their boxed value is
     * non-null. A missing field reads back as null, so leaving a field out is how null crosses the
     * parcel.
     */
    public static void writeDataToParcel(CameraPayload data, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, data.code);
        SafeParcelWriter.writeString(parcel, 2, data.version, false);
        SafeParcelWriter.writeLong(parcel, 3, data.timestamp);
        Long expiresAt = data.expiresAt;
        if (expiresAt != null) {
            // field header: id 4, size 8
            parcel.writeInt(524292);
            parcel.writeLong(expiresAt.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, data.tag, false);
        SafeParcelWriter.writeString(parcel, 7, data.note, false);
        Double amount = data.amount;
        if (amount != null) {
            // field header: id 8, size 8
            parcel.writeInt(524296);
            parcel.writeDouble(amount.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Every case below uses the same loop. It reads a field header, dispatches on the id in the
     * low 16 bits, and stops at the end offset from the record header. Ids that no case handles
     * are skipped by their size, so records written with extra fields still parse. A field that
     * never appears keeps the initial value of its local variable, so those initial values are the
     * defaults the constructor receives.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.type) {
            case 0: {
                String str = null;
                int end = SafeParcelReader.validateObjectHeader(in);
                // Comparing with the end offset, rather than counting fields, lets fields arrive
                // in any order and lets the same id repeat. When an id repeats, the last value
                // wins.
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    // The (char) cast drops the size bits from the header, so only the id is
                    // compared.
                    switch ((char) param) {
                        case 2:
                            str = SafeParcelReader.createString(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                // Runs only after the loop reaches the end offset. It checks that reading stopped
                // exactly at the record boundary, so a field that was read with the wrong size is
                // caught here instead of corrupting the next record.
                SafeParcelReader.ensureAtEnd(in, end);
                return new recentOrdersAdapter(str);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(in);
                int operation = 0;
                IBinder listener = null;
                IBinder callback = null;
                PendingIntent pendingIntent = null;
                String tag = null;
                String description = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            operation = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            listener = SafeParcelReader.readIBinder(in, param);
                            break;
                        case 3:
                            callback = SafeParcelReader.readIBinder(in, param);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(in, param, PendingIntent.CREATOR);
                            break;
                        case 5:
                            tag = SafeParcelReader.createString(in, param);
                            break;
                        case 6:
                            description = SafeParcelReader.createString(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ClientCallbackRequest(operation, listener, callback, pendingIntent, tag, description);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // Long.MAX_VALUE is used when id 14 is absent.
                long maxAgeMillis = Long.MAX_VALUE;
                boolean hideAppOps = false;
                boolean forceCoarse = false;
                boolean ignoreSettings = false;
                boolean delayInaccurate = false;
                LocationRequest locationRequest = null;
                ArrayList resultCodes = null;
                String moduleId = null;
                String attributionTag = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            locationRequest = (LocationRequest) SafeParcelReader.createParcelable(in, param, LocationRequest.CREATOR);
                            break;
                        case 5:
                            // Ids 2 to 4, 6 and 7 have no case here and are skipped. resultCodes
                            // stays null when id 5 is absent.
                            resultCodes = SafeParcelReader.createTypedList(in, param, ClientIdentity.CREATOR);
                            break;
                        case 8:
                            hideAppOps = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 9:
                            forceCoarse = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 10:
                            moduleId = SafeParcelReader.createString(in, param);
                            break;
                        case 11:
                            ignoreSettings = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 12:
                            delayInaccurate = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 13:
                            attributionTag = SafeParcelReader.createString(in, param);
                            break;
                        case 14:
                            maxAgeMillis = SafeParcelReader.readLong(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new LocationRequestInternal(locationRequest, resultCodes, hideAppOps, forceCoarse, moduleId, ignoreSettings, delayInaccurate, attributionTag, maxAgeMillis);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // The operation defaults to 1 here, unlike case 1 where it defaults to 0. Id 7 has
                // no case and is skipped.
                int operation = 1;
                LocationRequestInternal locationRequestInternal = null;
                IBinder listener = null;
                IBinder callback = null;
                PendingIntent pendingIntent = null;
                IBinder extraCallback = null;
                String tag = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            operation = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            locationRequestInternal = (LocationRequestInternal) SafeParcelReader.createParcelable(in, param, LocationRequestInternal.CREATOR);
                            break;
                        case 3:
                            listener = SafeParcelReader.readIBinder(in, param);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(in, param, PendingIntent.CREATOR);
                            break;
                        case 5:
                            callback = SafeParcelReader.readIBinder(in, param);
                            break;
                        case 6:
                            extraCallback = SafeParcelReader.readIBinder(in, param);
                            break;
                        case 8:
                            tag = SafeParcelReader.createString(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new LocationUpdateRequest(operation, locationRequestInternal, listener, callback, pendingIntent, extraCallback, tag);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // The defaults are shared objects taken from DefaultValues and DefaultLists.
                // defaultValue is never assigned or passed on in this case, and features is
                // replaced only when id 8 is present.
                ValueTypeHolder defaultValue = DefaultValues.DEFAULT;
                List features = DefaultLists.DEFAULT;
                int id = 0;
                int subId = 0;
                int kind = 0;
                String name = null;
                String label = null;
                String tag = null;
                MapOptionsData parent = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            id = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            subId = SafeParcelReader.readInt(in, param);
                            break;
                        case 3:
                            name = SafeParcelReader.createString(in, param);
                            break;
                        case 4:
                            label = SafeParcelReader.createString(in, param);
                            break;
                        case 5:
                            kind = SafeParcelReader.readInt(in, param);
                            break;
                        case 6:
                            tag = SafeParcelReader.createString(in, param);
                            break;
                        case 7:
                            parent = (MapOptionsData) SafeParcelReader.createParcelable(in, param, MapOptionsData.CREATOR);
                            break;
                        case 8:
                            features = SafeParcelReader.createTypedList(in, param, Feature.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new MapOptionsData(id, subId, name, label, tag, kind, features, parent);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(in);
                Status status = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            status = (Status) SafeParcelReader.createParcelable(in, param, Status.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new StatusResult(status);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(in);
                Status status = null;
                LocationSettingsStates flagsSet = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            status = (Status) SafeParcelReader.createParcelable(in, param, Status.CREATOR);
                            break;
                        case 2:
                            flagsSet = (LocationSettingsStates) SafeParcelReader.createParcelable(in, param, LocationSettingsStates.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new LocationSettingsResult(status, flagsSet);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(in);
                boolean hasEssential = false;
                boolean hasMove = false;
                boolean hasPrecise = false;
                boolean hasAltitude = false;
                boolean hasNavigation = false;
                boolean hasInertial = false;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            hasEssential = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 2:
                            hasMove = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 3:
                            hasPrecise = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 4:
                            hasAltitude = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 5:
                            hasNavigation = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 6:
                            hasInertial = SafeParcelReader.readBoolean(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new LocationSettingsStates(hasEssential, hasMove, hasPrecise, hasAltitude, hasNavigation, hasInertial);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // When ids 3 and 4 are absent, their values stay at -1, and interval and
                // distance_meters stay at 1.
                long scanPeriodMillis = -1L;
                long pollingIntervalMillis = -1L;
                int interval = 1;
                int distance_meters = 1;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            interval = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            distance_meters = SafeParcelReader.readInt(in, param);
                            break;
                        case 3:
                            scanPeriodMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 4:
                            pollingIntervalMillis = SafeParcelReader.readLong(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return LocationParcels.newNetworkLocationStatus(interval, distance_meters, scanPeriodMillis, pollingIntervalMillis);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(in);
                long duration = Long.MAX_VALUE;
                int priority = 0;
                boolean manual = false;
                String tag = null;
                MapOptionsData currentLocationOption = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            duration = SafeParcelReader.readLong(in, param);
                            break;
                        case 2:
                            priority = SafeParcelReader.readInt(in, param);
                            break;
                        case 3:
                            manual = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 4:
                            tag = SafeParcelReader.createString(in, param);
                            break;
                        case 5:
                            currentLocationOption = (MapOptionsData) SafeParcelReader.createParcelable(in, param, MapOptionsData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new TimedRequest(duration, priority, manual, tag, currentLocationOption);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // These are the values LocationAvailability receives for any field that is absent,
                // for example a timeout of 1000 and an age of 0.
                int timeoutMillis = 1000;
                long ageMillis = 0L;
                int geofenceState = 1;
                int trusted = 1;
                zzbo[] intervalSettings = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            geofenceState = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            trusted = SafeParcelReader.readInt(in, param);
                            break;
                        case 3:
                            ageMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 4:
                            timeoutMillis = SafeParcelReader.readInt(in, param);
                            break;
                        case 5:
                            // Stays null when id 5 is absent. It is not replaced with an empty
                            // array.
                            intervalSettings = (zzbo[]) SafeParcelReader.createTypedArray(in, param, zzbo.CREATOR);
                            break;
                        case 6:
                            // The value is read and dropped. Reading it moves the position past
                            // the field, and the result is not passed to the constructor.
                            SafeParcelReader.readBoolean(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return LocationParcels.newLocationAvailability(timeoutMillis, geofenceState, trusted, ageMillis, intervalSettings);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // A fresh WorkSource is the default, so the constructor gets a non-null instance
                // unless id 16 supplies one. Id 4 has no case and is skipped.
                WorkSource workSource = new WorkSource();
                long expiryTimestampMillis = -1L;
                float minHorizontalAccuracyMeters = 0.0f;
                long windowMillis = Long.MAX_VALUE;
                long waitTimeMillis = Long.MAX_VALUE;
                // These defaults hold when their ids are absent: 102 for id 1, 3600000 for id 2,
                // and 600000 for id 3.
                int minLocationUpdateIntervalMillis = 102;
                int maxDistanceMeters = Integer.MAX_VALUE;
                long startTimeMillis = 0L;
                long locationUpdateIntervalMillis = 3600000L;
                boolean bypassClientProcess = false;
                int extraLabel = 0;
                int profileState = 0;
                boolean isPrivacyAware = false;
                String targetPackage = null;
                MapOptionsData currentLocationOption = null;
                long maxWaitTimeMillis = 600000L;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            minLocationUpdateIntervalMillis = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            locationUpdateIntervalMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 3:
                            maxWaitTimeMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 5:
                            windowMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 6:
                            maxDistanceMeters = SafeParcelReader.readInt(in, param);
                            break;
                        case 7:
                            minHorizontalAccuracyMeters = SafeParcelReader.readFloat(in, param);
                            break;
                        case 8:
                            startTimeMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 9:
                            bypassClientProcess = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 10:
                            waitTimeMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 11:
                            expiryTimestampMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 12:
                            extraLabel = SafeParcelReader.readInt(in, param);
                            break;
                        case 13:
                            profileState = SafeParcelReader.readInt(in, param);
                            break;
                        case 14:
                            targetPackage = SafeParcelReader.createString(in, param);
                            break;
                        case 15:
                            isPrivacyAware = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 16:
                            workSource = (WorkSource) SafeParcelReader.createParcelable(in, param, WorkSource.CREATOR);
                            break;
                        case 17:
                            currentLocationOption = (MapOptionsData) SafeParcelReader.createParcelable(in, param, MapOptionsData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return LocationParcels.newLocationRequest(minLocationUpdateIntervalMillis, locationUpdateIntervalMillis, maxWaitTimeMillis, startTimeMillis, windowMillis, waitTimeMillis, maxDistanceMeters, minHorizontalAccuracyMeters, bypassClientProcess, expiryTimestampMillis, extraLabel, profileState, targetPackage, isPrivacyAware, workSource, currentLocationOption);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // The default list is the shared empty list rather than null, so an absent id 1
                // still gives a list.
                List locations = Collections.emptyList();
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            locations = SafeParcelReader.createTypedList(in, param, Location.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return LocationResult.create(locations);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(in);
                boolean requestContinuationWhenWeatherTypeChanges = false;
                boolean historical = false;
                ArrayList goals = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            goals = SafeParcelReader.createTypedList(in, param, LocationRequest.CREATOR);
                            break;
                        case 2:
                            requestContinuationWhenWeatherTypeChanges = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 3:
                            historical = SafeParcelReader.readBoolean(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return LocationParcels.newLocationSettingsRequest(goals, requestContinuationWhenWeatherTypeChanges, historical);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(in);
                float roadColor = 0.0f;
                float tilt = 0.0f;
                float zoom = 0.0f;
                LatLng target = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            target = (LatLng) SafeParcelReader.createParcelable(in, param, LatLng.CREATOR);
                            break;
                        case 3:
                            roadColor = SafeParcelReader.readFloat(in, param);
                            break;
                        case 4:
                            tilt = SafeParcelReader.readFloat(in, param);
                            break;
                        case 5:
                            zoom = SafeParcelReader.readFloat(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new CameraPosition(target, roadColor, tilt, zoom);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(in);
                LatLng southwest = null;
                LatLng northeast = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            southwest = (LatLng) SafeParcelReader.createParcelable(in, param, LatLng.CREATOR);
                            break;
                        case 3:
                            northeast = (LatLng) SafeParcelReader.createParcelable(in, param, LatLng.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(in);
                double latitude = 0.0;
                double longitude = 0.0;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            // Latitude and longitude are read straight from the parcel, so the
                            // header must declare exactly 8 bytes. Otherwise the double would be
                            // read across the wrong boundary.
                            ParcelReader.assertHeaderSize(in, param, 8);
                            latitude = in.readDouble();
                            break;
                        case 3:
                            ParcelReader.assertHeaderSize(in, param, 8);
                            longitude = in.readDouble();
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new LatLng(latitude, longitude);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // 0.5 is used for id 12 and 1.0 for id 14 when those ids are absent. Every other
                // float field defaults to 0.
                float ratio = 0.5f;
                float opacity = 1.0f;
                boolean alpha = false;
                boolean shown = false;
                boolean flat = false;
                float west = 0.0f;
                float east = 0.0f;
                float north = 0.0f;
                float south = 0.0f;
                float minSpeedMetersPerSec = 0.0f;
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconDescriptor = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            position = (LatLng) SafeParcelReader.createParcelable(in, param, LatLng.CREATOR);
                            break;
                        case 3:
                            title = SafeParcelReader.createString(in, param);
                            break;
                        case 4:
                            snippet = SafeParcelReader.createString(in, param);
                            break;
                        case 5:
                            iconDescriptor = SafeParcelReader.readIBinder(in, param);
                            break;
                        case 6:
                            west = SafeParcelReader.readFloat(in, param);
                            break;
                        case 7:
                            east = SafeParcelReader.readFloat(in, param);
                            break;
                        case 8:
                            alpha = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 9:
                            shown = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 10:
                            flat = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 11:
                            north = SafeParcelReader.readFloat(in, param);
                            break;
                        case 12:
                            ratio = SafeParcelReader.readFloat(in, param);
                            break;
                        case 13:
                            south = SafeParcelReader.readFloat(in, param);
                            break;
                        case 14:
                            opacity = SafeParcelReader.readFloat(in, param);
                            break;
                        case 15:
                            minSpeedMetersPerSec = SafeParcelReader.readFloat(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return MarkerParcels.newMarkerOptions(position, title, snippet, iconDescriptor, west, east, alpha, shown, flat, north, ratio, south, opacity, minSpeedMetersPerSec);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // Every byte option starts at -1, and only a field that is present changes it.
                // This keeps an unset option distinct from a 0 or 1 that was sent. Id 13 has no
                // case and is skipped.
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                byte zoomControls = -1;
                byte compass = -1;
                byte scrollGestures = -1;
                byte zoomGestures = -1;
                byte tiltGestures = -1;
                byte rotateGestures = -1;
                byte liteMode = -1;
                byte mapToolbar = -1;
                byte ambient = -1;
                byte scrollDuringRotateOrZoom = -1;
                int backgroundColor = 0;
                CameraPosition camera = null;
                // The boxed values stay null when absent, so absence is kept apart from an
                // explicit 0.
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds latLngBounds = null;
                Integer mapType = null;
                String mapId = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            zOrderOnTop = SafeParcelReader.readByte(in, param);
                            break;
                        case 3:
                            useViewLifecycle = SafeParcelReader.readByte(in, param);
                            break;
                        case 4:
                            backgroundColor = SafeParcelReader.readInt(in, param);
                            break;
                        case 5:
                            camera = (CameraPosition) SafeParcelReader.createParcelable(in, param, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControls = SafeParcelReader.readByte(in, param);
                            break;
                        case 7:
                            compass = SafeParcelReader.readByte(in, param);
                            break;
                        case 8:
                            scrollGestures = SafeParcelReader.readByte(in, param);
                            break;
                        case 9:
                            zoomGestures = SafeParcelReader.readByte(in, param);
                            break;
                        case 10:
                            tiltGestures = SafeParcelReader.readByte(in, param);
                            break;
                        case 11:
                            rotateGestures = SafeParcelReader.readByte(in, param);
                            break;
                        case 12:
                            liteMode = SafeParcelReader.readByte(in, param);
                            break;
                        case 14:
                            mapToolbar = SafeParcelReader.readByte(in, param);
                            break;
                        case 15:
                            ambient = SafeParcelReader.readByte(in, param);
                            break;
                        case 16:
                            minZoom = SafeParcelReader.readFloatObject(in, param);
                            break;
                        case 17:
                            maxZoom = SafeParcelReader.readFloatObject(in, param);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(in, param, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollDuringRotateOrZoom = SafeParcelReader.readByte(in, param);
                            break;
                        case 20:
                            mapType = SafeParcelReader.readIntegerObject(in, param);
                            break;
                        case 21:
                            mapId = SafeParcelReader.createString(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return MapParcels.newGoogleMapOptions(zOrderOnTop, useViewLifecycle, backgroundColor, camera, zoomControls, compass, scrollGestures, zoomGestures, tiltGestures, rotateGestures, liteMode, mapToolbar, ambient, minZoom, maxZoom, latLngBounds, scrollDuringRotateOrZoom, mapType, mapId);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(in);
                long durationMillis = 0L;
                long steps = 0L;
                long capacity = 0L;
                boolean outdoor = false;
                String agencyName = null;
                String tripUrl = null;
                CameraPayload bbox = null;
                String reportedAlert = null;
                RecordEntry durationData = null;
                RecordEntry stepsData = null;
                RecordEntry capacityData = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            agencyName = SafeParcelReader.createString(in, param);
                            break;
                        case 3:
                            tripUrl = SafeParcelReader.createString(in, param);
                            break;
                        case 4:
                            bbox = (CameraPayload) SafeParcelReader.createParcelable(in, param, CameraPayload.CREATOR);
                            break;
                        case 5:
                            durationMillis = SafeParcelReader.readLong(in, param);
                            break;
                        case 6:
                            outdoor = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 7:
                            reportedAlert = SafeParcelReader.createString(in, param);
                            break;
                        case 8:
                            durationData = (RecordEntry) SafeParcelReader.createParcelable(in, param, RecordEntry.CREATOR);
                            break;
                        case 9:
                            steps = SafeParcelReader.readLong(in, param);
                            break;
                        case 10:
                            stepsData = (RecordEntry) SafeParcelReader.createParcelable(in, param, RecordEntry.CREATOR);
                            break;
                        case 11:
                            capacity = SafeParcelReader.readLong(in, param);
                            break;
                        case 12:
                            capacityData = (RecordEntry) SafeParcelReader.createParcelable(in, param, RecordEntry.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new RouteInfo(agencyName, tripUrl, bbox, durationMillis, outdoor, reportedAlert, durationData, steps, stepsData, capacity, capacityData);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            bundle = SafeParcelReader.createBundle(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new BundleHolder(bundle);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String name = null;
                BundleHolder bundleHolder = null;
                String label = null;
                long timestamp = 0L;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            name = SafeParcelReader.createString(in, param);
                            break;
                        case 3:
                            bundleHolder = (BundleHolder) SafeParcelReader.createParcelable(in, param, BundleHolder.CREATOR);
                            break;
                        case 4:
                            label = SafeParcelReader.createString(in, param);
                            break;
                        case 5:
                            timestamp = SafeParcelReader.readLong(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new RecordEntry(name, bundleHolder, label, timestamp);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(in);
                int code = 0;
                String message = null;
                long times = 0L;
                Long errors = null;
                Float progress = null;
                String complete = null;
                String total = null;
                Double widthMeters = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            code = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            message = SafeParcelReader.createString(in, param);
                            break;
                        case 3:
                            times = SafeParcelReader.readLong(in, param);
                            break;
                        case 4:
                            // A size of 0 means the writer sent the header with no payload, and
                            // this reads as null. Any other size must be 8 before the raw long is
                            // read.
                            int errorType = SafeParcelReader.readSize(in, param);
                            if (errorType == 0) {
                                errors = null;
                            } else {
                                ParcelReader.assertSize(in, errorType, 8);
                                errors = in.readLong();
                            }
                            break;
                        case 5:
                            progress = SafeParcelReader.readFloatObject(in, param);
                            break;
                        case 6:
                            complete = SafeParcelReader.createString(in, param);
                            break;
                        case 7:
                            total = SafeParcelReader.createString(in, param);
                            break;
                        case 8:
                            // Same rule as id 4: a size of 0 gives null, and otherwise exactly 8
                            // bytes of double must follow.
                            int widthParam = SafeParcelReader.readSize(in, param);
                            if (widthParam == 0) {
                                widthMeters = null;
                            } else {
                                ParcelReader.assertSize(in, widthParam, 8);
                                widthMeters = in.readDouble();
                            }
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new CameraPayload(code, message, times, errors, progress, complete, total, widthMeters);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // name and icon default to empty strings, not null. timeZones defaults to
                // Integer.MIN_VALUE widened to long.
                String name = "";
                String icon = "";
                long timeZones = -2147483648L;
                long showCityState = 0L;
                long cellId = 0L;
                long lac = 0L;
                long result = 0L;
                long year = 0L;
                // showTimes and showDate default to true, so an absent field turns them on.
                boolean showTimes = true;
                boolean showDate = true;
                boolean compact = false;
                int labelPosition = 0;
                boolean reverseGeocode = false;
                String noteLeftRight = null;
                String noteRightLeft = null;
                String priorityDisplay = null;
                String qc = null;
                String district = null;
                String street = null;
                String formattedAddress = null;
                Boolean unclosed = null;
                ArrayList reasons = null;
                String openingHours = null;
                String imei = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            noteLeftRight = SafeParcelReader.createString(in, param);
                            break;
                        case 3:
                            noteRightLeft = SafeParcelReader.createString(in, param);
                            break;
                        case 4:
                            priorityDisplay = SafeParcelReader.createString(in, param);
                            break;
                        case 5:
                            qc = SafeParcelReader.createString(in, param);
                            break;
                        case 6:
                            showCityState = SafeParcelReader.readLong(in, param);
                            break;
                        case 7:
                            cellId = SafeParcelReader.readLong(in, param);
                            break;
                        case 8:
                            district = SafeParcelReader.createString(in, param);
                            break;
                        case 9:
                            showTimes = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 10:
                            compact = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 11:
                            timeZones = SafeParcelReader.readLong(in, param);
                            break;
                        case 12:
                            street = SafeParcelReader.createString(in, param);
                            break;
                        case 13:
                            lac = SafeParcelReader.readLong(in, param);
                            break;
                        case 14:
                            result = SafeParcelReader.readLong(in, param);
                            break;
                        case 15:
                            labelPosition = SafeParcelReader.readInt(in, param);
                            break;
                        case 16:
                            showDate = SafeParcelReader.readBoolean(in, param);
                            break;
                        // Ids 17 and 20 have no case and are skipped.
                        case 18:
                            reverseGeocode = SafeParcelReader.readBoolean(in, param);
                            break;
                        case 19:
                            formattedAddress = SafeParcelReader.createString(in, param);
                            break;
                        case 21:
                            // A size of 0 gives null. Otherwise the payload must be exactly 4
                            // bytes, and any nonzero int reads as true.
                            int unclosedParam = SafeParcelReader.readSize(in, param);
                            if (unclosedParam == 0) {
                                unclosed = null;
                            } else {
                                ParcelReader.assertSize(in, unclosedParam, 4);
                                unclosed = in.readInt() != 0;
                            }
                            break;
                        case 22:
                            year = SafeParcelReader.readLong(in, param);
                            break;
                        case 23:
                            reasons = SafeParcelReader.createStringList(in, param);
                            break;
                        case 24:
                            openingHours = SafeParcelReader.createString(in, param);
                            break;
                        case 25:
                            name = SafeParcelReader.createString(in, param);
                            break;
                        case 26:
                            icon = SafeParcelReader.createString(in, param);
                            break;
                        case 27:
                            imei = SafeParcelReader.createString(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ExtendedMapOptions(noteLeftRight, noteRightLeft, priorityDisplay, qc, showCityState, cellId, district, showTimes, compact, timeZones, street, lac, result, labelPosition, showDate, reverseGeocode, formattedAddress, unclosed, year, reasons, openingHours, name, icon, imei);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(in);
                int requestCode = 0;
                int resultCode = 0;
                Intent data = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            requestCode = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            resultCode = SafeParcelReader.readInt(in, param);
                            break;
                        case 3:
                            data = (Intent) SafeParcelReader.createParcelable(in, param, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new IntentHolder(requestCode, resultCode, data);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String message = null;
                ArrayList stackTrace = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            stackTrace = SafeParcelReader.createStringList(in, param);
                            break;
                        case 2:
                            message = SafeParcelReader.createString(in, param);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new StringListHolder(message, stackTrace);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(in);
                int errorCode = 0;
                AccountRequest request = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            errorCode = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            request = (AccountRequest) SafeParcelReader.createParcelable(in, param, AccountRequest.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new IndexedHolder(errorCode, request);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(in);
                int status = 0;
                ConnectionResult errorDetail = null;
                ClientRequestInfo requestInfo = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            status = SafeParcelReader.readInt(in, param);
                            break;
                        case 2:
                            errorDetail = (ConnectionResult) SafeParcelReader.createParcelable(in, param, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            requestInfo = (ClientRequestInfo) SafeParcelReader.createParcelable(in, param, ClientRequestInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, param);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new BinderIntentHolder(status, errorDetail, requestInfo);
            }
            // This type has no field loop. The ParcelableStream constructor reads the parcel
            // itself, so its layout is defined there.
            case 28:
                return new ParcelableStream(in);
            // Any type not listed, including negative numbers, is read by FallbackParcelable from
            // the parcel as it stands.
            default:
                return new FallbackParcelable(in);
        }
    }

    /**
     * Builds a typed array of length n for the class that createFromParcel returns for the same
     * type. The default case matches FallbackParcelable.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            case 0:
                return new recentOrdersAdapter[n];
            case 1:
                return new ClientCallbackRequest[n];
            case 2:
                return new LocationRequestInternal[n];
            case 3:
                return new LocationUpdateRequest[n];
            case 4:
                return new MapOptionsData[n];
            case 5:
                return new StatusResult[n];
            case 6:
                return new LocationSettingsResult[n];
            case 7:
                return new LocationSettingsStates[n];
            case 8:
                return new zzbo[n];
            case 9:
                return new TimedRequest[n];
            case 10:
                return new LocationAvailability[n];
            case 11:
                return new LocationRequest[n];
            case 12:
                return new LocationResult[n];
            case 13:
                return new LocationSettingsRequest[n];
            case 14:
                return new CameraPosition[n];
            case 15:
                return new LatLngBounds[n];
            case 16:
                return new LatLng[n];
            case 17:
                return new MarkerOptions[n];
            case 18:
                return new GoogleMapOptions[n];
            case 19:
                return new RouteInfo[n];
            case 20:
                return new BundleHolder[n];
            case 21:
                return new RecordEntry[n];
            case 22:
                return new CameraPayload[n];
            case 23:
                return new ExtendedMapOptions[n];
            case 24:
                return new IntentHolder[n];
            case 25:
                return new StringListHolder[n];
            case 26:
                return new IndexedHolder[n];
            case 27:
                return new BinderIntentHolder[n];
            case 28:
                return new ParcelableStream[n];
            default:
                return new FallbackParcelable[n];
        }
    }
}
