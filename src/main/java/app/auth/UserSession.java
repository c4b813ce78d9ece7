/*
 * Turns Android Parcel bytes back into sign-in, connection, telemetry and small value objects,
 * picking the target class from an integer fixed when the creator is made. Most branches follow
 * one pattern: read the object header to learn where the payload ends, loop over field headers and
 * dispatch on the field id, skip ids they do not know, check that reading stopped exactly at the
 * end, then build the object through a public constructor or through construct's reflective path.
 * Types 4, 21 and 22 instead read a single raw value with no framing. newArray must hand out
 * arrays of the same class that createFromParcel returns for the same type. writeFields goes the
 * other way for a ServiceRequest, and its field ids are the ones that type 15 reads.
 */
package app.auth;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;

import app.parcel.ByteArrayList;
import app.parcel.ByteBundle;
import app.parcel.FlagHolder;
import app.parcel.FlagValue;
import app.parcel.FlagValueTwo;
import app.parcel.LongValue;
import app.parcel.StringHolder;

import app.bytes.ByteWrapper;

import com.google.android.gms.common.internal.BinderWrapper;
import app.holders.IntentHolder;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import app.connection.ConnectionInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import app.connection.SessionInfo;
import app.connection.TokenInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import app.service.ServiceRequest;
import app.service.ResponseBundle;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import app.service.AccountRequest;
import app.service.ClientRequestInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Both Parcelable.Creator methods branch on the same final type, so one instance always builds and
 * allocates arrays for a single class. A separate instance is needed for each class.
 */
public final class UserSession implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * No range check is made, so any int is accepted. Values outside 0 to 28, negatives included,
     * reach the default branch of both methods and produce ByteArrayList objects.
     */
    public UserSession(int type) {
        this.type = type;
    }

    /**
     * Writes one SafeParcel object whose ids line up with case 15 of createFromParcel. Field 5 is
     * an IBinder, fields 6, 10 and 11 are typed arrays, 7 is a Bundle and 8 is a single
     * Parcelable. The flags argument is passed through to the nested array and parcelable writes.
     */
    public static void writeFields(ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // beginObjectHeader writes a header whose size is a placeholder and returns its position.
        // finishObjectHeader on the last line backfills the real payload size. Every field write
        // must sit between the two calls, or a reader's validateObjectHeader would get a wrong end
        // position.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, serviceRequest.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, serviceRequest.apiLevel);
        SafeParcelWriter.writeInt(parcel, 3, serviceRequest.sessionFlags);
        // The false argument means a null value writes nothing at all, so the reader keeps its own
        // default. For example, a null clientId leaves case 15's clientId null, and a null field-6
        // array leaves DEFAULT_SCOPES in place.
        SafeParcelWriter.writeString(parcel, 4, serviceRequest.clientId, false);
        SafeParcelWriter.writeIBinder(parcel, 5, serviceRequest.extraFlag, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, serviceRequest.accountName, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, serviceRequest.allowed, false);
        SafeParcelWriter.writeParcelable(parcel, 8, serviceRequest.account, flags, false);
        // Id 9 is never written, and case 15 has no label for it either, so nothing is lost
        // between the two.
        SafeParcelWriter.writeTypedArray(parcel, 10, serviceRequest.options, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, serviceRequest.scopeItems, flags, false);
        // Booleans and ints take no null flag and are always written, even when false or zero.
        SafeParcelWriter.writeBoolean(parcel, 12, serviceRequest.needsConsent);
        SafeParcelWriter.writeInt(parcel, 13, serviceRequest.count);
        SafeParcelWriter.writeBoolean(parcel, 14, serviceRequest.index);
        SafeParcelWriter.writeString(parcel, 15, serviceRequest.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Returns a new object each call, advancing the parcel past exactly one encoded value. A
     * malformed or truncated payload surfaces as an unchecked exception from SafeParcelReader or
     * from construct.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each type reads its fields by id until the end of the object; unknown ids are skipped.
        switch (this.type) {
            // Builds a GoogleSignInAccount from field ids 1 to 12. An absent id leaves 0 or null.
            // When an id repeats, the later read overwrites the earlier one.
            case 0: {
                // Reads the object's own header and returns the absolute position where its
                // payload ends. The loop below must stop there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String identifier = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                // Each pass consumes one field header plus that field's payload. Every reader call
                // therefore has to advance the position, or the loop would never terminate.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits of the header, which hold the field id, while
                    // the reader calls below use the high bits for the payload size. For example,
                    // a header of 0x00040001 selects field 1 with a 4-byte payload.
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        // The char literals in these labels are plain numbers: '\b' is 8, '\t' is
                        // 9, '\n' is 10, '\f' is 12 and '\r' is 13.
                        case '\b':
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            identifier = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            familyName = SafeParcelReader.createString(parcel, header);
                            break;
                        // Skipping uses the size in the header to jump past the payload. An id
                        // this branch does not know therefore does not throw the later fields off.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if the position is not exactly at end, for instance when a field's
                // payload ran past the object's declared size.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1 to 12 in order, so expirationTime (field 8)
                // comes after serverAuthCode (field 7). getDeclaredConstructor matches parameter
                // classes exactly, which is why List.class is given here while type 1 uses
                // ArrayList.class.
                return construct(GoogleSignInAccount.class, new Class<?>[]{int.class, String.class, String.class, String.class, String.class, Uri.class, String.class, long.class, String.class, List.class, String.class, String.class}, versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, identifier, scopes, givenName, familyName);
            }
            // Builds GoogleSignInOptions from field ids 1 to 10. The three booleans default to
            // false, and the lists and strings default to null.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                Account account = null;
                ArrayList scopes = null;
                String serverClientId = null;
                String hostedDomain = null;
                ArrayList extensions = null;
                String logSessionId = null;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            serverClientId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            hostedDomain = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            logSessionId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1 to 10. scopes (field 2) comes before account
                // (field 3), even though account is declared first above.
                return construct(GoogleSignInOptions.class, new Class<?>[]{int.class, ArrayList.class, Account.class, boolean.class, boolean.class, boolean.class, String.class, String.class, ArrayList.class, String.class}, versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
            }
            // Builds a SignInAccount from fields 4, 7 and 8. Every other id is skipped.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both strings start as the empty string rather than null, so an absent field 4 or
                // field 8 still hands the constructor a non-null value.
                String email = "";
                String userId = email;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 4) {
                        email = SafeParcelReader.createString(parcel, header);
                    } else if (field == 7) {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (field != '\b') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        userId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return construct(SignInAccount.class, new Class<?>[]{String.class, GoogleSignInAccount.class, String.class}, email, googleSignInAccount, userId);
            }
            // Wraps the single Intent in field 1. If field 1 is absent, the holder gets null.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(intent);
            }
            case 4:
                // No object header is read here. The branch consumes exactly one strong binder at
                // the current position, so whatever writes this type must write only a binder,
                // with no SafeParcel framing.
                return new BinderWrapper(parcel.readStrongBinder());
            // Builds a Scope from versionCode (field 1) and the string in field 2. The string
            // stays null when field 2 is missing.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        scopeUri = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return construct(Scope.class, new Class<?>[]{int.class, String.class}, versionCode, scopeUri);
            }
            // Reads a Status. Its four fields may arrive in any order, because each one is matched
            // by id.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ConnectionResult errorDetail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    errorDetail = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusMessage = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 1 is the status code, 2 is the message, 3 is the PendingIntent and 4 is
                // the ConnectionResult. Any of the last three may be null.
                // The library's four-field constructor also takes its parcel version, 1.
                return construct(Status.class, new Class<?>[]{int.class, int.class, String.class, PendingIntent.class, ConnectionResult.class}, 1, statusCode, statusMessage, pendingIntent, errorDetail);
            }
            // Builds a ClientIdentity from an int (field 1) and a string (field 2) through its
            // public constructor.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        message = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(code, message);
            }
            // Reads a version int and a list whose elements are each built by
            // MethodInvocation.CREATOR.
            case '\b': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList settings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        settings = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 2 is a typed list of MethodInvocation, each read by the same creator under
                // type 9.
                return new TelemetryData(version, settings);
            }
            // Builds a MethodInvocation from field ids 1 to 9.
            case '\t': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long startTime = 0;
                int duration = 0;
                long endTime = 0;
                String name = null;
                String entryPoint = null;
                int id = 0;
                int code = 0;
                int serviceId = 0;
                // version starts at -1 rather than 0, so a missing field 9 can be told apart from
                // a written 0.
                int version = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            id = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            entryPoint = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            duration = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments run in field-id order: id, code, serviceId, startTime (4), endTime
                // (5), name, entryPoint, duration (8), version (9). This differs from the order of
                // the local declarations above.
                return new MethodInvocation(id, code, serviceId, startTime, endTime, name, entryPoint, duration, version);
            }
            // Builds an AccountRequest from field ids 1 to 4, passed in that order.
            case '\n': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int sessionId = 0;
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    signInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                sessionId = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(versionCode, account, sessionId, signInAccount);
            }
            // Builds a ClientRequestInfo from field ids 1 to 5, passed in that order. The binder
            // stays null when field 2 is absent.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                IBinder binder = null;
                ConnectionResult errorDetail = null;
                boolean defaultAccountSaved = false;
                boolean crossClientAuth = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field == 3) {
                        errorDetail = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field == 4) {
                        defaultAccountSaved = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        crossClientAuth = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientRequestInfo(versionCode, binder, errorDetail, defaultAccountSaved, crossClientAuth);
            }
            // Reads a RootTelemetryConfiguration. The ints default to 0 and the booleans to false
            // when their fields are missing.
            case '\f': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean enabled = false;
                int version = 0;
                int periodMillis = 0;
                int maxCalls = 0;
                boolean detailsEnabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        detailsEnabled = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        periodMillis = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        maxCalls = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 1 is version, 4 is periodMillis and 5 is maxCalls. Field 2 is enabled and
                // 3 is detailsEnabled. The constructor takes version, then the two booleans, then
                // periodMillis and maxCalls.
                return new RootTelemetryConfiguration(version, enabled, detailsEnabled, periodMillis, maxCalls);
            }
            // Builds a ResponseBundle from a Bundle, a Feature array, an int and a nested
            // ConnectionTelemetryConfiguration, passed in field-id order.
            case '\r': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                int count = 0;
                ConnectionTelemetryConfiguration extraOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else if (field == 2) {
                        // Each array element is built by Feature.CREATOR. The array stays null if
                        // field 2 is absent.
                        features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (field == 3) {
                        count = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extraOptions = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResponseBundle(bundle, features, count, extraOptions);
            }
            // Builds a ConnectionTelemetryConfiguration. Its two int arrays are read by hand
            // rather than through a SafeParcelReader helper.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                RootTelemetryConfiguration versionInfo = null;
                int[] includedMethods = null;
                int[] excludedMethods = null;
                boolean readEnabled = false;
                boolean writeEnabled = false;
                int maxCalls = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // A nested object read with the library's own CREATOR for that class.
                            versionInfo = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            readEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            writeEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // readSize returns the field's payload byte count. A size of 0 means
                            // the field was written empty, and the result is null. Otherwise
                            // createIntArray reads a length followed by that many ints, and the
                            // position is then forced to start plus size. For example, {7, 9}
                            // takes 4 + 8 = 12 bytes, so reading resumes at start + 12.
                            int includedSize = SafeParcelReader.readSize(parcel, header);
                            int includedStart = parcel.dataPosition();
                            if (includedSize != 0) {
                                includedMethods = parcel.createIntArray();
                                parcel.setDataPosition(includedStart + includedSize);
                                break;
                            } else {
                                includedMethods = null;
                                break;
                            }
                        case 5:
                            maxCalls = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // Same layout and null rule as the included array in field 4.
                            int excludedSize = SafeParcelReader.readSize(parcel, header);
                            int excludedStart = parcel.dataPosition();
                            if (excludedSize != 0) {
                                excludedMethods = parcel.createIntArray();
                                parcel.setDataPosition(excludedStart + excludedSize);
                                break;
                            } else {
                                excludedMethods = null;
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1 to 6, so maxCalls (field 5) sits between the
                // two arrays.
                return new ConnectionTelemetryConfiguration(versionInfo, readEnabled, writeEnabled, includedMethods, maxCalls, excludedMethods);
            }
            // Reads a ServiceRequest in the layout writeFields produces. Fields that were omitted
            // fall back to the defaults set below.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int apiLevel = 0;
                int sessionFlags = 0;
                String clientId = null;
                IBinder binder = null;
                // If field 6 is missing, scopes keeps DEFAULT_SCOPES. If field 7 is missing,
                // extras stays the fresh empty Bundle.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Feature[] features = ServiceRequest.DEFAULT_FEATURES;
                // apiFeatures starts as the same array object as features. The two only diverge
                // when field 10 or field 11 replaces one of them.
                Feature[] apiFeatures = features;
                Account account = null;
                String token = null;
                boolean needsConsent = false;
                int count = 0;
                boolean includeAll = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            apiLevel = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            sessionFlags = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            clientId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\b':
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            needsConsent = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            includeAll = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        // Field 9 lands here and is skipped, matching writeFields, which never
                        // writes it.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The fourteen arguments run in field-id order, 1 to 8 and then 10 to 15. Because
                // id 9 does not exist, features holds field 10 and apiFeatures holds field 11.
                return new ServiceRequest(versionCode, apiLevel, sessionFlags, clientId, binder, scopes, extras, account, features, apiFeatures, needsConsent, count, includeAll, token);
            }
            // Builds a ConnectionResult from field ids 1 to 4 through its non-public constructor.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int errorCode = 0;
                String message = null;
                PendingIntent resolution = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        errorCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        resolution = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        message = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1 to 4, so the PendingIntent (field 3) comes
                // before the message string (field 4).
                return construct(ConnectionResult.class, new Class<?>[]{int.class, int.class, PendingIntent.class, String.class}, versionCode, errorCode, resolution, message);
            }
            // Builds a Feature from a name, an int and a long.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int oldVersion = 0;
                // version starts at -1, so a missing field 3 gives -1 rather than 0.
                long version = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        oldVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(name, oldVersion, version);
            }
            // Builds a ConnectionInfo from field ids 1 to 6, passed in that order. The binder
            // stays null if field 4 is absent.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                IBinder binder = null;
                boolean allowTestKeys = false;
                boolean ignoreOverride = false;
                boolean local = false;
                boolean unsignedAllowed = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            ignoreOverride = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            local = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            unsignedAllowed = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionInfo(packageName, allowTestKeys, ignoreOverride, binder, local, unsignedAllowed);
            }
            // Reads a TokenInfo. Its field ids do not follow the constructor's order.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int status = 0;
                String name = null;
                boolean granted = false;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        granted = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        status = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes status (field 3), version (field 4), name (field 2) and
                // granted (field 1), in that order. For example, granted=true, name "x", status 2
                // and version 5 produce TokenInfo(2, 5, "x", true).
                return new TokenInfo(status, version, name, granted);
            }
            // Builds a SessionInfo from field ids 1 to 4, passed in that order.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                IBinder binder = null;
                boolean allowTestKeys = false;
                boolean ignoreOverride = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        packageName = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field == 3) {
                        allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        ignoreOverride = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SessionInfo(packageName, binder, allowTestKeys, ignoreOverride);
            }
            case 21: {
                // No object header is read here. A single string is taken straight from the parcel
                // and converted by name.
                String transportName = parcel.readString();
                try {
                    // An UnsupportedTransportException is wrapped in a RuntimeException because
                    // createFromParcel cannot declare checked exceptions. A name that is not
                    // recognised therefore fails the whole read.
                    return Transport.fromString(transportName);
                } catch (Transport.UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 22: {
                String value = parcel.readString();
                try {
                    // An UnsupportedAttachmentException is rethrown unchecked for the same reason as in type
                    // 21.
                    return Attachment.fromString(value);
                } catch (Attachment.UnsupportedAttachmentException e) {
                    throw new RuntimeException(e);
                }
            }
            // Types 23 to 27 each read only field 1 and skip every other id. A missing field 1
            // gives false, 0 or null.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagValue(value);
            }
            // Same single-field layout as type 23, but the value is a long.
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LongValue(value);
            }
            // Same layout as type 23. It differs only in the class it builds.
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagHolder(value);
            }
            // Same layout as type 23. It differs only in the class it builds.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagValueTwo(value);
            }
            // Same layout as type 23, with a string value that stays null when field 1 is absent.
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringHolder(value);
            }
            // Reads three byte arrays (fields 1 to 3) and an int (field 4, default 0).
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] idBytes = null;
                byte[] dataBytes = null;
                byte[] extraBytes = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        idBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 2) {
                        dataBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        extraBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        code = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A missing byte array stays null. A present one is passed to ByteWrapper.copyFrom
                // with its full length.
                return new ByteBundle(idBytes == null ? null : ByteWrapper.copyFrom(idBytes, idBytes.length), dataBytes == null ? null : ByteWrapper.copyFrom(dataBytes, dataBytes.length), extraBytes == null ? null : ByteWrapper.copyFrom(extraBytes, extraBytes.length), code);
            }
            // Any type not matched above, including negative values, reads a list of byte arrays
            // from field 1.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // A size of 0 gives null. Otherwise an element count comes first, then
                        // that many length-prefixed byte arrays. Afterwards the position jumps to
                        // start plus size. For example, two 3-byte arrays take 4 + (4 + 4) * 2 =
                        // 20 bytes, because each array's bytes are padded to 4.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        if (size != 0) {
                            int count = parcel.readInt();
                            // The count comes straight from the parcel. A negative count makes
                            // Java throw NegativeArraySizeException, which fails the read.
                            byte[][] values = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                values[index] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(start + size);
                            arrays = values;
                        } else {
                            arrays = null;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteArrayList(arrays);
            }
        }
    }

    // The library keeps these constructors package-private; they are reached by reflection.
    private static Object construct(Class<?> type, Class<?>[] parameterTypes, Object... args) {
        // getDeclaredConstructor needs the exact parameter classes, with int.class for primitives.
        // newInstance then unboxes the boxed arguments. The lookup runs again on every call,
        // because nothing is cached.
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Covers a missing constructor, an access failure and an exception thrown inside the
            // constructor. All of them leave createFromParcel as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Parcel's typed-array readers call this to allocate the array and then fill it with
     * createFromParcel results. A component class that did not match the created objects would
     * raise an ArrayStoreException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // These labels must stay in step with createFromParcel. Values outside 0 to 28 fall to
        // ByteArrayList, just as they do there.
        switch (this.type) {
            case 0:
                return new GoogleSignInAccount[size];
            case 1:
                return new GoogleSignInOptions[size];
            case 2:
                return new SignInAccount[size];
            case 3:
                return new IntentHolder[size];
            case 4:
                return new BinderWrapper[size];
            case 5:
                return new Scope[size];
            case 6:
                return new Status[size];
            case 7:
                return new ClientIdentity[size];
            case '\b':
                return new TelemetryData[size];
            case '\t':
                return new MethodInvocation[size];
            case '\n':
                return new AccountRequest[size];
            case 11:
                return new ClientRequestInfo[size];
            case '\f':
                return new RootTelemetryConfiguration[size];
            case '\r':
                return new ResponseBundle[size];
            case 14:
                return new ConnectionTelemetryConfiguration[size];
            case 15:
                return new ServiceRequest[size];
            case 16:
                return new ConnectionResult[size];
            case 17:
                return new Feature[size];
            case 18:
                return new ConnectionInfo[size];
            case 19:
                return new TokenInfo[size];
            case 20:
                return new SessionInfo[size];
            case 21:
                return new Transport[size];
            case 22:
                return new Attachment[size];
            case 23:
                return new FlagValue[size];
            case 24:
                return new LongValue[size];
            case 25:
                return new FlagHolder[size];
            case 26:
                return new FlagValueTwo[size];
            case 27:
                return new StringHolder[size];
            case 28:
                return new ByteBundle[size];
            default:
                return new ByteArrayList[size];
        }
    }
}
