/*
 * Turns Android Parcels back into objects for type codes 0 to 28 plus a default, and each creator
 * instance is fixed to one code by the value it is built with. Cases 0 to 27 of createFromParcel
 * share one path. ParcelReader.readHeader gives an end offset, then a loop reads one int tag per
 * field and dispatches on its low 16 bits. Ids without a case go to skipUnknownField,
 * ParcelReader.checkEnd gets the same offset, and the collected locals go to a constructor or
 * factory. A field the parcel lacks leaves its local at the value set before the loop. newArray
 * switches on the same codes to pick array element classes, and two static writers emit the field
 * ids that cases 21 and 22 read back.
 */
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
import com.google.android.gms.location.LocationParcels;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapParcels;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import app.location.ClientCallbackRequest;
import app.location.DefaultLists;
import app.location.DefaultValues;
import app.location.LocationRequestInternal;
import app.location.LocationUpdateRequest;
import app.location.MapOptionsData;
import app.location.StatusResult;
import app.location.ValueTypeHolder;
import app.common.ErrorDetail;
import app.common.FeatureInfo;
import app.settings.ActivityRequestData;
import app.settings.FlagsSet;
import app.settings.IntervalSettings;
import app.settings.StatusWithData;
import app.settings.TimedRequest;
import app.reader.ParcelReader;
import app.client.AccountRequest;
import app.client.ClientRequestInfo;
import app.client.ResultCode;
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
     * Chosen once at construction and never changed; createFromParcel and newArray both switch on
     * it, so one instance always builds and allocates for the same code. Values 0 to 28 have their
     * own branches, and any other value, negative ones included, takes the default branches.
     */
    public final int type;

    /**
     * No range check is made here; an out-of-range code is accepted and only shows up later as
     * FallbackParcelable objects and arrays.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }


    /**
     * Writes a RecordEntry using field ids 2 to 5 (name, bundle, label, timestamp). These are the
     * same ids, holding the same kinds of value, that case 21 of createFromParcel reads back into
     * a RecordEntry.
     */
    public static void writeRecordToParcel(RecordEntry record, Parcel parcel, int flags) {
        // The int returned by this opening call is kept in start and handed to the closing H call
        // at the end. Every field write in this method sits between those two calls.
        int start = com.bumptech.glide.c_2.F(20293, parcel);
        com.bumptech.glide.c_2.B(parcel, 2, record.name);
        // flags is passed on only for the bundle field, the one nested object here. The string and
        // long fields take no flags.
        com.bumptech.glide.c_2.A(parcel, 3, record.bundle, flags);
        com.bumptech.glide.c_2.B(parcel, 4, record.label);
        com.bumptech.glide.c_2.z(parcel, 5, record.timestamp);
        // Closes the record with the position saved in start, after all four fields are in the
        // parcel.
        com.bumptech.glide.c_2.H(start, parcel);
    }

    /**
     * Writes a CameraPayload using field ids 1, 2, 3, 4, 6, 7 and 8, matching the ids and value
     * kinds that case 22 of createFromParcel reads. Id 5 is not written, so a payload read from
     * this output keeps progress at its starting null.
     */
    public static void writeDataToParcel(CameraPayload data, Parcel parcel) {
        int start = com.bumptech.glide.c_2.F(20293, parcel);
        com.bumptech.glide.c_2.x(parcel, 1, data.code);
        com.bumptech.glide.c_2.B(parcel, 2, data.version);
        com.bumptech.glide.c_2.z(parcel, 3, data.timestamp);
        // Read once into a local so the null test and the write see the same value. When expiresAt
        // is null, neither the tag nor the value is written, so field 4 is simply absent. Case 22
        // then leaves errors at null.
        Long expiresAt = data.expiresAt;
        if (expiresAt != null) {
            // field header: id 4, size 8
            parcel.writeInt(524292);
            parcel.writeLong(expiresAt.longValue());
        }
        // Strings go through the same B call used for id 2. Field 6 pairs with complete and field
        // 7 with total in case 22.
        com.bumptech.glide.c_2.B(parcel, 6, data.tag);
        com.bumptech.glide.c_2.B(parcel, 7, data.note);
        // Handled like expiresAt: a null amount writes nothing for field 8. A non-null one writes
        // a tag followed by the double, which case 22 reads into widthMeters.
        Double amount = data.amount;
        if (amount != null) {
            // field header: id 8, size 8
            parcel.writeInt(524296);
            parcel.writeDouble(amount.doubleValue());
        }
        // Closes the payload with the start position from the first call, after the optional
        // fields. Output is therefore bounded the same way whether or not those fields were
        // written.
        com.bumptech.glide.c_2.H(start, parcel);
    }

    /**
     * Reads one object from the parcel's current position. The layout is picked by type, not by
     * anything stored in the parcel, so the caller must use the creator whose code matches what
     * was written.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Each numbered case keeps its own locals, so defaults in one branch never leak into
        // another.
        switch (this.type) {
            // Only field 2 is decoded. When the parcel has no field 2, str stays null and the null
            // is passed to the recentOrdersAdapter constructor.
            case 0: {
                String str = null;
                // The value returned here is compared against in.dataPosition() on each turn of
                // the loop, so it serves as the position where this object's fields stop.
                int end = ParcelReader.readHeader(in);
                // Ends when the read position reaches end. Each branch must therefore read exactly
                // the field it matched, or the next tag will be read from the wrong place.
                while (in.dataPosition() < end) {
                    // One tag int is read before every field, and the whole tag is passed to the
                    // ParcelReader call that reads that field's value.
                    int param = in.readInt();
                    // Casting to char keeps only the low 16 bits of the tag, which hold the field
                    // id. For example, the tag 524292 written in writeDataToParcel dispatches here
                    // as case 4.
                    switch ((char) param) {
                        case 2:
                            str = ParcelReader.readString(param, in);
                            break;
                        default:
                            // Any other id is passed to skipUnknownField instead of being decoded.
                            // Every header-based branch below ends its switch the same way.
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                // Called once the loop stops, with the same end value from readHeader, before any
                // object is built.
                ParcelReader.checkEnd(end, in);
                return new recentOrdersAdapter(str);
            }
            // Six fields with ids 1 to 6. The operation defaults to 0 and every reference defaults
            // to null when its id is missing.
            case 1: {
                int end = ParcelReader.readHeader(in);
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
                            operation = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            listener = ParcelReader.readIBinder(param, in);
                            break;
                        case 3:
                            callback = ParcelReader.readIBinder(param, in);
                            break;
                        case 4:
                            // PendingIntent.CREATOR is handed to readParcelable so the nested
                            // object is built by its own creator. The result is cast because
                            // readParcelable returns it untyped.
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(in, param, PendingIntent.CREATOR);
                            break;
                        case 5:
                            tag = ParcelReader.readString(param, in);
                            break;
                        case 6:
                            description = ParcelReader.readString(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The arguments follow field-id order 1 to 6.
                return new ClientCallbackRequest(operation, listener, callback, pendingIntent, tag, description);
            }
            // Ids 1, 5 and 8 to 14 are decoded, and ids 2 to 4, 6 and 7 have no case, so they go
            // to skipUnknownField. maxAgeMillis starts at Long.MAX_VALUE, so a parcel without
            // field 14 yields that value rather than 0.
            case 2: {
                int end = ParcelReader.readHeader(in);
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
                            locationRequest = (LocationRequest) ParcelReader.readParcelable(in, param, LocationRequest.CREATOR);
                            break;
                        case 5:
                            // Field 5 is a list of ResultCode read with ResultCode.CREATOR. When
                            // it is missing, resultCodes reaches the constructor as null, not as
                            // an empty list.
                            resultCodes = ParcelReader.readTypedList(in, param, ResultCode.CREATOR);
                            break;
                        case 8:
                            hideAppOps = ParcelReader.readBoolean(param, in);
                            break;
                        case 9:
                            forceCoarse = ParcelReader.readBoolean(param, in);
                            break;
                        case 10:
                            moduleId = ParcelReader.readString(param, in);
                            break;
                        case 11:
                            ignoreSettings = ParcelReader.readBoolean(param, in);
                            break;
                        case 12:
                            delayInaccurate = ParcelReader.readBoolean(param, in);
                            break;
                        case 13:
                            attributionTag = ParcelReader.readString(param, in);
                            break;
                        case 14:
                            maxAgeMillis = ParcelReader.readLong(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The argument order differs from the id order: moduleId (id 10) comes before
                // ignoreSettings (id 11), and maxAgeMillis (id 14) comes last.
                return new LocationRequestInternal(locationRequest, resultCodes, hideAppOps, forceCoarse, moduleId, ignoreSettings, delayInaccurate, attributionTag, maxAgeMillis);
            }
            // The operation here defaults to 1, unlike case 1 where it defaults to 0. A parcel
            // without field 1 therefore gives 1. Id 7 has no case.
            case 3: {
                int end = ParcelReader.readHeader(in);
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
                            operation = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            // Nests a case 2 layout: the inner LocationRequestInternal is read
                            // through its own CREATOR inside this object's bounds.
                            locationRequestInternal = (LocationRequestInternal) ParcelReader.readParcelable(in, param, LocationRequestInternal.CREATOR);
                            break;
                        case 3:
                            listener = ParcelReader.readIBinder(param, in);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(in, param, PendingIntent.CREATOR);
                            break;
                        case 5:
                            callback = ParcelReader.readIBinder(param, in);
                            break;
                        case 6:
                            extraCallback = ParcelReader.readIBinder(param, in);
                            break;
                        case 8:
                            tag = ParcelReader.readString(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The arguments are not in id order: callback (id 5) comes before pendingIntent
                // (id 4), and extraCallback (id 6) follows pendingIntent.
                return new LocationUpdateRequest(operation, locationRequestInternal, listener, callback, pendingIntent, extraCallback, tag);
            }
            // Decodes ids 1 to 8. The three ints default to 0 and the strings and parent to null.
            // features starts as DefaultLists.DEFAULT and is replaced only when field 8 appears.
            case 4: {
                int end = ParcelReader.readHeader(in);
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
                            id = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            subId = ParcelReader.readInt(param, in);
                            break;
                        case 3:
                            name = ParcelReader.readString(param, in);
                            break;
                        case 4:
                            label = ParcelReader.readString(param, in);
                            break;
                        case 5:
                            kind = ParcelReader.readInt(param, in);
                            break;
                        case 6:
                            tag = ParcelReader.readString(param, in);
                            break;
                        case 7:
                            // Field 7 holds a nested MapOptionsData read through
                            // MapOptionsData.CREATOR, so this layout can contain itself to any
                            // depth the parcel encodes.
                            parent = (MapOptionsData) ParcelReader.readParcelable(in, param, MapOptionsData.CREATOR);
                            break;
                        case 8:
                            // The list of FeatureInfo is read with FeatureInfo.CREATOR. When field
                            // 8 is present, it replaces the shared default list.
                            features = ParcelReader.readTypedList(in, param, FeatureInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // kind (id 5) is passed after tag (id 6), and features (id 8) comes before parent
                // (id 7). The call order does not follow the ids.
                return new MapOptionsData(id, subId, name, label, tag, kind, features, parent);
            }
            // Holds a single Status read through Status.CREATOR. It stays null when field 1 is
            // absent.
            case 5: {
                int end = ParcelReader.readHeader(in);
                Status status = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            status = (Status) ParcelReader.readParcelable(in, param, Status.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new StatusResult(status);
            }
            // A Status under id 1 and a FlagsSet under id 2. The FlagsSet is read through
            // FlagsSet.CREATOR, whose fields are the case 7 layout when that creator is an
            // instance of this class.
            case 6: {
                int end = ParcelReader.readHeader(in);
                Status status = null;
                FlagsSet flagsSet = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            status = (Status) ParcelReader.readParcelable(in, param, Status.CREATOR);
                            break;
                        case 2:
                            flagsSet = (FlagsSet) ParcelReader.readParcelable(in, param, FlagsSet.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new StatusWithData(status, flagsSet);
            }
            // Six booleans with ids 1 to 6, each false unless its id appears. They are passed to
            // FlagsSet in id order.
            case 7: {
                int end = ParcelReader.readHeader(in);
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
                            hasEssential = ParcelReader.readBoolean(param, in);
                            break;
                        case 2:
                            hasMove = ParcelReader.readBoolean(param, in);
                            break;
                        case 3:
                            hasPrecise = ParcelReader.readBoolean(param, in);
                            break;
                        case 4:
                            hasAltitude = ParcelReader.readBoolean(param, in);
                            break;
                        case 5:
                            hasNavigation = ParcelReader.readBoolean(param, in);
                            break;
                        case 6:
                            hasInertial = ParcelReader.readBoolean(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new FlagsSet(hasEssential, hasMove, hasPrecise, hasAltitude, hasNavigation, hasInertial);
            }
            // The int fields default to 1 and the long fields to -1. A parcel holding only id 1
            // therefore yields (value, 1, -1, -1).
            case 8: {
                int end = ParcelReader.readHeader(in);
                long scanPeriodMillis = -1L;
                long pollingIntervalMillis = -1L;
                int interval = 1;
                int distance_meters = 1;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            interval = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            distance_meters = ParcelReader.readInt(param, in);
                            break;
                        case 3:
                            scanPeriodMillis = ParcelReader.readLong(param, in);
                            break;
                        case 4:
                            pollingIntervalMillis = ParcelReader.readLong(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The arguments follow id order 1 to 4.
                return new IntervalSettings(interval, distance_meters, scanPeriodMillis, pollingIntervalMillis);
            }
            // duration defaults to Long.MAX_VALUE. The nested MapOptionsData under id 5 is read
            // with MapOptionsData.CREATOR and stays null if absent.
            case 9: {
                int end = ParcelReader.readHeader(in);
                long duration = Long.MAX_VALUE;
                int priority = 0;
                boolean manual = false;
                String tag = null;
                MapOptionsData currentLocationOption = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            duration = ParcelReader.readLong(param, in);
                            break;
                        case 2:
                            priority = ParcelReader.readInt(param, in);
                            break;
                        case 3:
                            manual = ParcelReader.readBoolean(param, in);
                            break;
                        case 4:
                            tag = ParcelReader.readString(param, in);
                            break;
                        case 5:
                            currentLocationOption = (MapOptionsData) ParcelReader.readParcelable(in, param, MapOptionsData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new TimedRequest(duration, priority, manual, tag, currentLocationOption);
            }
            // Reads ids 1 to 6. With an empty body, the defaults give timeoutMillis 1000,
            // geofenceState 1, trusted 1, ageMillis 0 and null intervalSettings.
            case 10: {
                int end = ParcelReader.readHeader(in);
                int timeoutMillis = 1000;
                long ageMillis = 0L;
                int geofenceState = 1;
                int trusted = 1;
                IntervalSettings[] intervalSettings = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            geofenceState = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            trusted = ParcelReader.readInt(param, in);
                            break;
                        case 3:
                            ageMillis = ParcelReader.readLong(param, in);
                            break;
                        case 4:
                            timeoutMillis = ParcelReader.readInt(param, in);
                            break;
                        case 5:
                            // Field 5 is a typed array of IntervalSettings built with
                            // IntervalSettings.CREATOR. It is cast because readTypedArray returns
                            // it untyped.
                            intervalSettings = (IntervalSettings[]) ParcelReader.readTypedArray(in, param, IntervalSettings.CREATOR);
                            break;
                        case 6:
                            ParcelReader.readBoolean(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The factory takes timeoutMillis (id 4) first, then ids 1, 2 and 3, then the
                // array. Reordering these arguments would silently swap same-typed ints.
                return LocationParcels.newLocationAvailability(timeoutMillis, geofenceState, trusted, ageMillis, intervalSettings);
            }
            // Decodes ids 1 to 3 and 5 to 17, and id 4 has no case. Each local's starting value is
            // what the factory receives when its id is missing, for example 102 for id 1 and
            // 3600000 for id 2.
            case 11: {
                int end = ParcelReader.readHeader(in);
                // Starts as a new empty WorkSource rather than null. Field 16 replaces it with the
                // parceled one when present.
                WorkSource workSource = new WorkSource();
                long expiryTimestampMillis = -1L;
                float minHorizontalAccuracyMeters = 0.0f;
                long windowMillis = Long.MAX_VALUE;
                long waitTimeMillis = Long.MAX_VALUE;
                int minLocationUpdateIntervalMillis = 102;
                // Several limits start at their largest value (Long.MAX_VALUE for ids 5 and 10,
                // Integer.MAX_VALUE for id 6), while expiryTimestampMillis starts at -1.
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
                            minLocationUpdateIntervalMillis = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            locationUpdateIntervalMillis = ParcelReader.readLong(param, in);
                            break;
                        case 3:
                            maxWaitTimeMillis = ParcelReader.readLong(param, in);
                            break;
                        case 5:
                            windowMillis = ParcelReader.readLong(param, in);
                            break;
                        case 6:
                            maxDistanceMeters = ParcelReader.readInt(param, in);
                            break;
                        case 7:
                            // Id 7 is read as a float with readFloat. The other ids in this branch
                            // are longs, ints, booleans, a string or nested parcelables.
                            minHorizontalAccuracyMeters = ParcelReader.readFloat(param, in);
                            break;
                        case 8:
                            startTimeMillis = ParcelReader.readLong(param, in);
                            break;
                        case 9:
                            bypassClientProcess = ParcelReader.readBoolean(param, in);
                            break;
                        case 10:
                            waitTimeMillis = ParcelReader.readLong(param, in);
                            break;
                        case 11:
                            expiryTimestampMillis = ParcelReader.readLong(param, in);
                            break;
                        case 12:
                            extraLabel = ParcelReader.readInt(param, in);
                            break;
                        case 13:
                            profileState = ParcelReader.readInt(param, in);
                            break;
                        case 14:
                            targetPackage = ParcelReader.readString(param, in);
                            break;
                        case 15:
                            isPrivacyAware = ParcelReader.readBoolean(param, in);
                            break;
                        case 16:
                            workSource = (WorkSource) ParcelReader.readParcelable(in, param, WorkSource.CREATOR);
                            break;
                        case 17:
                            currentLocationOption = (MapOptionsData) ParcelReader.readParcelable(in, param, MapOptionsData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The argument order differs from the ids: startTimeMillis (id 8) comes fourth,
                // and ids 5, 10, 6 and 7 follow it. Sixteen values are passed, one per decoded id.
                return LocationParcels.newLocationRequest(minLocationUpdateIntervalMillis, locationUpdateIntervalMillis, maxWaitTimeMillis, startTimeMillis, windowMillis, waitTimeMillis, maxDistanceMeters, minHorizontalAccuracyMeters, bypassClientProcess, expiryTimestampMillis, extraLabel, profileState, targetPackage, isPrivacyAware, workSource, currentLocationOption);
            }
            // locations starts as LocationParcels.NO_LOCATIONS and is replaced by the Location
            // list when field 1 is present.
            case 12: {
                int end = ParcelReader.readHeader(in);
                List locations = LocationParcels.NO_LOCATIONS;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            // Location.CREATOR builds each element. When field 1 is absent, the
                            // factory receives the starting constant instead.
                            locations = ParcelReader.readTypedList(in, param, Location.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // Built through LocationResult.create rather than a constructor. The list, either
                // default or read, is the only input.
                return LocationResult.create(locations);
            }
            // Field 1 is a list read with LocationRequest.CREATOR, and fields 2 and 3 are booleans
            // that default to false. goals stays null when id 1 is missing.
            case 13: {
                int end = ParcelReader.readHeader(in);
                boolean requestContinuationWhenWeatherTypeChanges = false;
                boolean historical = false;
                ArrayList goals = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            goals = ParcelReader.readTypedList(in, param, LocationRequest.CREATOR);
                            break;
                        case 2:
                            requestContinuationWhenWeatherTypeChanges = ParcelReader.readBoolean(param, in);
                            break;
                        case 3:
                            historical = ParcelReader.readBoolean(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new ActivityRequestData(goals, requestContinuationWhenWeatherTypeChanges, historical);
            }
            // Field ids start at 2 here. A tag with id 1 has no case and goes to skipUnknownField.
            // The three floats default to 0.
            case 14: {
                int end = ParcelReader.readHeader(in);
                float roadColor = 0.0f;
                float tilt = 0.0f;
                float zoom = 0.0f;
                LatLng target = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            target = (LatLng) ParcelReader.readParcelable(in, param, LatLng.CREATOR);
                            break;
                        case 3:
                            roadColor = ParcelReader.readFloat(param, in);
                            break;
                        case 4:
                            tilt = ParcelReader.readFloat(param, in);
                            break;
                        case 5:
                            zoom = ParcelReader.readFloat(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // The arguments follow id order 2 to 5.
                return new CameraPosition(target, roadColor, tilt, zoom);
            }
            // Two LatLng values under ids 2 and 3, each read with LatLng.CREATOR. Either one
            // reaches the LatLngBounds constructor as null when its id is missing.
            case 15: {
                int end = ParcelReader.readHeader(in);
                LatLng southwest = null;
                LatLng northeast = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            southwest = (LatLng) ParcelReader.readParcelable(in, param, LatLng.CREATOR);
                            break;
                        case 3:
                            northeast = (LatLng) ParcelReader.readParcelable(in, param, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new LatLngBounds(southwest, northeast);
            }
            // The two coordinates default to 0.0. A parcel without ids 2 and 3 yields the point
            // (0.0, 0.0).
            case 16: {
                int end = ParcelReader.readHeader(in);
                double latitude = 0.0;
                double longitude = 0.0;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            // Unlike the other branches, the size in the tag is checked against 8
                            // first, and then the double is read directly from the parcel. The
                            // check must come before readDouble so the value is read only after
                            // its size is confirmed.
                            ParcelReader.assertHeaderSize(in, param, 8);
                            latitude = in.readDouble();
                            break;
                        case 3:
                            ParcelReader.assertHeaderSize(in, param, 8);
                            longitude = in.readDouble();
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new LatLng(latitude, longitude);
            }
            // Decodes ids 2 to 15. The floats default to 0 except ratio, which starts at 0.5, and
            // opacity, which starts at 1.0. The booleans default to false and the references to
            // null.
            case 17: {
                int end = ParcelReader.readHeader(in);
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
                            position = (LatLng) ParcelReader.readParcelable(in, param, LatLng.CREATOR);
                            break;
                        case 3:
                            title = ParcelReader.readString(param, in);
                            break;
                        case 4:
                            snippet = ParcelReader.readString(param, in);
                            break;
                        case 5:
                            // Id 5 is read as an IBinder with readIBinder, not as a parcelable.
                            iconDescriptor = ParcelReader.readIBinder(param, in);
                            break;
                        case 6:
                            west = ParcelReader.readFloat(param, in);
                            break;
                        case 7:
                            east = ParcelReader.readFloat(param, in);
                            break;
                        case 8:
                            alpha = ParcelReader.readBoolean(param, in);
                            break;
                        case 9:
                            shown = ParcelReader.readBoolean(param, in);
                            break;
                        case 10:
                            flat = ParcelReader.readBoolean(param, in);
                            break;
                        case 11:
                            north = ParcelReader.readFloat(param, in);
                            break;
                        case 12:
                            ratio = ParcelReader.readFloat(param, in);
                            break;
                        case 13:
                            south = ParcelReader.readFloat(param, in);
                            break;
                        case 14:
                            opacity = ParcelReader.readFloat(param, in);
                            break;
                        case 15:
                            minSpeedMetersPerSec = ParcelReader.readFloat(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // All fourteen values are passed in id order 2 through 15, so a new id inserted in
                // the middle would shift every later argument.
                return new s9.c_2(position, title, snippet, iconDescriptor, west, east, alpha, shown, flat, north, ratio, south, opacity, minSpeedMetersPerSec);
            }
            // Decodes ids 2 to 12 and 14 to 21, and id 13 has no case. Each of the twelve byte
            // fields starts at -1 and keeps it when its id is absent.
            case 18: {
                int end = ParcelReader.readHeader(in);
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
                // The only plain int among the options. It defaults to 0 instead of -1.
                int backgroundColor = 0;
                CameraPosition camera = null;
                // These start as boxed nulls and are read with readFloatObject. Missing ids reach
                // the factory as null rather than 0.
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds latLngBounds = null;
                Integer mapType = null;
                String mapId = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            zOrderOnTop = ParcelReader.readByte(param, in);
                            break;
                        case 3:
                            useViewLifecycle = ParcelReader.readByte(param, in);
                            break;
                        case 4:
                            backgroundColor = ParcelReader.readInt(param, in);
                            break;
                        case 5:
                            // The camera is read through CameraPosition.CREATOR, and id 18 through
                            // LatLngBounds.CREATOR. When those creators are instances of this
                            // class, those ids nest the case 14 and case 15 layouts.
                            camera = (CameraPosition) ParcelReader.readParcelable(in, param, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControls = ParcelReader.readByte(param, in);
                            break;
                        case 7:
                            compass = ParcelReader.readByte(param, in);
                            break;
                        case 8:
                            scrollGestures = ParcelReader.readByte(param, in);
                            break;
                        case 9:
                            zoomGestures = ParcelReader.readByte(param, in);
                            break;
                        case 10:
                            tiltGestures = ParcelReader.readByte(param, in);
                            break;
                        case 11:
                            rotateGestures = ParcelReader.readByte(param, in);
                            break;
                        case 12:
                            liteMode = ParcelReader.readByte(param, in);
                            break;
                        case 14:
                            mapToolbar = ParcelReader.readByte(param, in);
                            break;
                        case 15:
                            ambient = ParcelReader.readByte(param, in);
                            break;
                        case 16:
                            minZoom = ParcelReader.readFloatObject(param, in);
                            break;
                        case 17:
                            maxZoom = ParcelReader.readFloatObject(param, in);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) ParcelReader.readParcelable(in, param, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollDuringRotateOrZoom = ParcelReader.readByte(param, in);
                            break;
                        case 20:
                            // Like the zoom limits, mapType is boxed and read with
                            // readIntegerObject, so it stays null unless id 20 appears.
                            mapType = ParcelReader.readIntegerObject(param, in);
                            break;
                        case 21:
                            mapId = ParcelReader.readString(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // Nineteen values are passed in id order, except backgroundColor (id 4) and camera
                // (id 5), which sit between the first two bytes and zoomControls.
                return MapParcels.newGoogleMapOptions(zOrderOnTop, useViewLifecycle, backgroundColor, camera, zoomControls, compass, scrollGestures, zoomGestures, tiltGestures, rotateGestures, liteMode, mapToolbar, ambient, minZoom, maxZoom, latLngBounds, scrollDuringRotateOrZoom, mapType, mapId);
            }
            // Decodes ids 2 to 12. The longs default to 0, outdoor to false, and all references to
            // null.
            case 19: {
                int end = ParcelReader.readHeader(in);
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
                            agencyName = ParcelReader.readString(param, in);
                            break;
                        case 3:
                            tripUrl = ParcelReader.readString(param, in);
                            break;
                        case 4:
                            // Id 4 holds a nested CameraPayload read with CameraPayload.CREATOR.
                            // This is the same layout that case 22 and writeDataToParcel handle
                            // when that creator is an instance of this class.
                            bbox = (CameraPayload) ParcelReader.readParcelable(in, param, CameraPayload.CREATOR);
                            break;
                        case 5:
                            durationMillis = ParcelReader.readLong(param, in);
                            break;
                        case 6:
                            outdoor = ParcelReader.readBoolean(param, in);
                            break;
                        case 7:
                            reportedAlert = ParcelReader.readString(param, in);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a RecordEntry read with
                            // RecordEntry.CREATOR. Each one follows a long under ids 5, 9 and 11.
                            durationData = (RecordEntry) ParcelReader.readParcelable(in, param, RecordEntry.CREATOR);
                            break;
                        case 9:
                            steps = ParcelReader.readLong(param, in);
                            break;
                        case 10:
                            stepsData = (RecordEntry) ParcelReader.readParcelable(in, param, RecordEntry.CREATOR);
                            break;
                        case 11:
                            capacity = ParcelReader.readLong(param, in);
                            break;
                        case 12:
                            capacityData = (RecordEntry) ParcelReader.readParcelable(in, param, RecordEntry.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // Eleven arguments in id order 2 to 12.
                return new RouteInfo(agencyName, tripUrl, bbox, durationMillis, outdoor, reportedAlert, durationData, steps, stepsData, capacity, capacityData);
            }
            // A single Bundle under id 2, read with readBundle. It stays null when absent.
            case 20: {
                int end = ParcelReader.readHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            bundle = ParcelReader.readBundle(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new BundleHolder(bundle);
            }
            // Reads the ids 2 to 5 that writeRecordToParcel writes. A record that went through
            // that writer comes back with the same four fields, and missing ones fall back to null
            // or 0.
            case 21: {
                int end = ParcelReader.readHeader(in);
                String name = null;
                BundleHolder bundleHolder = null;
                String label = null;
                long timestamp = 0L;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 2:
                            name = ParcelReader.readString(param, in);
                            break;
                        case 3:
                            // Id 3 is read as a BundleHolder through BundleHolder.CREATOR, whose
                            // body is the case 20 layout when that creator is an instance of this
                            // class.
                            bundleHolder = (BundleHolder) ParcelReader.readParcelable(in, param, BundleHolder.CREATOR);
                            break;
                        case 4:
                            label = ParcelReader.readString(param, in);
                            break;
                        case 5:
                            timestamp = ParcelReader.readLong(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new RecordEntry(name, bundleHolder, label, timestamp);
            }
            // Reads the ids that writeDataToParcel writes, plus id 5 for progress. That writer
            // never emits id 5, so progress stays null for its output.
            case 22: {
                int end = ParcelReader.readHeader(in);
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
                            code = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            message = ParcelReader.readString(param, in);
                            break;
                        case 3:
                            times = ParcelReader.readLong(param, in);
                            break;
                        case 4:
                            // Gets the size from the tag. Zero means the sender marked the value
                            // as absent, so errors becomes null without reading a long.
                            int errorType = ParcelReader.readSize(param, in);
                            if (errorType == 0) {
                                errors = null;
                            } else {
                                // A non-zero size must be exactly 8 before the long is read. The
                                // value is then autoboxed into errors.
                                ParcelReader.assertSize(in, errorType, 8);
                                errors = in.readLong();
                            }
                            break;
                        case 5:
                            progress = ParcelReader.readFloatObject(param, in);
                            break;
                        case 6:
                            complete = ParcelReader.readString(param, in);
                            break;
                        case 7:
                            total = ParcelReader.readString(param, in);
                            break;
                        case 8:
                            // Follows the same null-or-8-bytes rule as id 4, but reads a double.
                            // writeDataToParcel's amount field lands here.
                            int widthParam = ParcelReader.readSize(param, in);
                            if (widthParam == 0) {
                                widthMeters = null;
                            } else {
                                ParcelReader.assertSize(in, widthParam, 8);
                                widthMeters = in.readDouble();
                            }
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new CameraPayload(code, message, times, errors, progress, complete, total, widthMeters);
            }
            // Decodes ids 2 to 16, 18, 19 and 21 to 27, and ids 17 and 20 have no case. name and
            // icon start as empty strings, not null. timeZones starts at -2147483648, and
            // showTimes and showDate start as true.
            case 23: {
                int end = ParcelReader.readHeader(in);
                String name = "";
                String icon = "";
                long timeZones = -2147483648L;
                long showCityState = 0L;
                long cellId = 0L;
                long lac = 0L;
                long result = 0L;
                long year = 0L;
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
                            noteLeftRight = ParcelReader.readString(param, in);
                            break;
                        case 3:
                            noteRightLeft = ParcelReader.readString(param, in);
                            break;
                        case 4:
                            priorityDisplay = ParcelReader.readString(param, in);
                            break;
                        case 5:
                            qc = ParcelReader.readString(param, in);
                            break;
                        case 6:
                            showCityState = ParcelReader.readLong(param, in);
                            break;
                        case 7:
                            cellId = ParcelReader.readLong(param, in);
                            break;
                        case 8:
                            district = ParcelReader.readString(param, in);
                            break;
                        case 9:
                            showTimes = ParcelReader.readBoolean(param, in);
                            break;
                        case 10:
                            compact = ParcelReader.readBoolean(param, in);
                            break;
                        case 11:
                            timeZones = ParcelReader.readLong(param, in);
                            break;
                        case 12:
                            street = ParcelReader.readString(param, in);
                            break;
                        case 13:
                            lac = ParcelReader.readLong(param, in);
                            break;
                        case 14:
                            result = ParcelReader.readLong(param, in);
                            break;
                        case 15:
                            labelPosition = ParcelReader.readInt(param, in);
                            break;
                        case 16:
                            showDate = ParcelReader.readBoolean(param, in);
                            break;
                        case 18:
                            reverseGeocode = ParcelReader.readBoolean(param, in);
                            break;
                        case 19:
                            formattedAddress = ParcelReader.readString(param, in);
                            break;
                        case 21:
                            // A nullable Boolean: size zero gives null, and otherwise the size
                            // must be 4 and an int is read.
                            int unclosedParam = ParcelReader.readSize(param, in);
                            if (unclosedParam == 0) {
                                unclosed = null;
                            } else {
                                ParcelReader.assertSize(in, unclosedParam, 4);
                                // Any non-zero int means true. For example, 1 or -1 both give
                                // Boolean.TRUE, and 0 gives Boolean.FALSE.
                                unclosed = in.readInt() != 0;
                            }
                            break;
                        case 22:
                            year = ParcelReader.readLong(param, in);
                            break;
                        case 23:
                            // reasons and the case 25 stack trace are read with readStringList.
                            // Each stays null when its id is missing.
                            reasons = ParcelReader.readStringList(param, in);
                            break;
                        case 24:
                            openingHours = ParcelReader.readString(param, in);
                            break;
                        case 25:
                            name = ParcelReader.readString(param, in);
                            break;
                        case 26:
                            icon = ParcelReader.readString(param, in);
                            break;
                        case 27:
                            imei = ParcelReader.readString(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                // Twenty-four arguments in id order from 2 to 27, skipping the two undecoded ids.
                return new ExtendedMapOptions(noteLeftRight, noteRightLeft, priorityDisplay, qc, showCityState, cellId, district, showTimes, compact, timeZones, street, lac, result, labelPosition, showDate, reverseGeocode, formattedAddress, unclosed, year, reasons, openingHours, name, icon, imei);
            }
            // Two ints that default to 0 and an Intent read with Intent.CREATOR.
            case 24: {
                int end = ParcelReader.readHeader(in);
                int requestCode = 0;
                int resultCode = 0;
                Intent data = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            requestCode = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(param, in);
                            break;
                        case 3:
                            data = (Intent) ParcelReader.readParcelable(in, param, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new IntentHolder(requestCode, resultCode, data);
            }
            // The list sits under id 1 and the message under id 2, but the constructor takes the
            // message first.
            case 25: {
                int end = ParcelReader.readHeader(in);
                String message = null;
                ArrayList stackTrace = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            stackTrace = ParcelReader.readStringList(param, in);
                            break;
                        case 2:
                            message = ParcelReader.readString(param, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new StringListHolder(message, stackTrace);
            }
            // errorCode defaults to 0. The nested AccountRequest is read with
            // AccountRequest.CREATOR and stays null if absent.
            case 26: {
                int end = ParcelReader.readHeader(in);
                int errorCode = 0;
                AccountRequest request = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            errorCode = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            request = (AccountRequest) ParcelReader.readParcelable(in, param, AccountRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new IndexedHolder(errorCode, request);
            }
            // An int status and two nested objects, each built by its own CREATOR. The arguments
            // follow id order 1 to 3.
            case 27: {
                int end = ParcelReader.readHeader(in);
                int status = 0;
                ErrorDetail errorDetail = null;
                ClientRequestInfo requestInfo = null;
                while (in.dataPosition() < end) {
                    int param = in.readInt();
                    switch ((char) param) {
                        case 1:
                            status = ParcelReader.readInt(param, in);
                            break;
                        case 2:
                            errorDetail = (ErrorDetail) ParcelReader.readParcelable(in, param, ErrorDetail.CREATOR);
                            break;
                        case 3:
                            requestInfo = (ClientRequestInfo) ParcelReader.readParcelable(in, param, ClientRequestInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(param, in);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, in);
                return new BinderIntentHolder(status, errorDetail, requestInfo);
            }
            // No header loop and no checkEnd here. ParcelableStream gets the parcel at its current
            // position, and how far the position moves depends entirely on that constructor.
            case 28:
                return new ParcelableStream(in);
            // Any code outside 0 to 28 ends up here. The whole parcel goes to FallbackParcelable
            // the same way case 28 passes it to ParcelableStream.
            default:
                return new FallbackParcelable(in);
        }
    }

    /**
     * Allocates a null-filled array of length n for the Parcel framework. The element class is
     * picked by the same codes used in createFromParcel. n is passed straight to array creation,
     * so a negative n throws NegativeArraySizeException.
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
                return new StatusWithData[n];
            case 7:
                return new FlagsSet[n];
            case 8:
                return new IntervalSettings[n];
            case 9:
                return new TimedRequest[n];
            case 10:
                // Case 10 of createFromParcel builds its object through
                // LocationParcels.newLocationAvailability. Here the element class is named
                // directly as LocationAvailability.
                return new LocationAvailability[n];
            case 11:
                // The element class matches case 11, whose objects come from
                // LocationParcels.newLocationRequest.
                return new LocationRequest[n];
            case 12:
                return new LocationResult[n];
            case 13:
                return new ActivityRequestData[n];
            case 14:
                return new CameraPosition[n];
            case 15:
                return new LatLngBounds[n];
            case 16:
                return new LatLng[n];
            case 17:
                // Uses the same s9.c_2 class that case 17 of createFromParcel constructs.
                return new s9.c_2[n];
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
            // Mirrors the default of createFromParcel, so unknown codes get FallbackParcelable
            // arrays.
            default:
                return new FallbackParcelable[n];
        }
    }
}
