package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannedString;
import android.util.Pair;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixravel.solosdk.api.models.objects.Store;

import company.tap.gosellapi.R;

import bytes.ByteBuffers;
import charsets.CharsetHelpers;
import chunks.ChunkBufferMemory;
import app.data.AppCache;
import app.data.AppHelper;
import data.CurrencyFormatter;
import helpers.ButtonHelper;
import com.bumptech.glide.util.pool.FactoryPools;

import androidx.core.util.Pools;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.http.URLParserKt;
import io.ktor.util.StringValues;
import io.ktor.util.StringValuesBuilder;
import io.ktor.utils.io.ExceptionUtilsJvmKt;
import io.ktor.utils.io.bits.MemoryJvmKt;
import io.ktor.utils.io.charsets.CharsetJVMKt;
import io.ktor.utils.io.core.BufferPrimitivesKt;
import io.ktor.utils.io.core.BytePacketBuilder;
import io.ktor.utils.io.core.ByteReadPacket;
import io.ktor.utils.io.core.Input;
import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.core.internal.UnsafeKt;

import java.io.EOFException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import jobs.JobContext;
import json.JsonArrayLike;
import json.JsonArrayValue;
import json.JsonObjectLike;
import json.JsonObjectValue;
import json.JsonPrimitiveValue;
import logging.Logger;
import onboarding.ConceptType;
import network.TransmitResult;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import queue.Payload;
import queue.QueueEntry;
import ratelimit.RateLimiter;
import reflect.ParameterizedTypeImpl;
import reflect.TypeResolver;
import sdk.SdkContext;
import transmit.TransmitAction;
import transmit.TransmitDecision;

/**
 * Abstract and holding only static members, so it is never instantiated and every helper is called
 * on the class itself.
 */
public abstract class PriceFormatter {
    /**
     * True only when both cached order coordinates are non-empty strings; it reads the same two
     * AppCache values as hasOrderLocation.
     */
    public static boolean isConfigured() {
        return !AppCache.getInstance().getOrderLatitude().isEmpty() && !AppCache.getInstance().getOrderLongitude().isEmpty();
    }

    /**
     * Identity short-circuits only for a non-null a, so two nulls fall through every type test and
     * return false. Same-type pairs use equals, except floating types, which use a tolerance.
     */
    public static boolean looselyEquals(@Nullable Object a, @Nullable Object b) {
        if (a != null && a == b) return true;

        if (a instanceof String && b instanceof String)
            return a.equals(b);
        if (a instanceof Boolean && b instanceof Boolean)
            return a.equals(b);
        if (a instanceof Integer && b instanceof Integer)
            return a.equals(b);
        if (a instanceof Long && b instanceof Long)
            return a.equals(b);
        // Floats count as equal within 1e-4, e.g. 0.10000f and 0.10004f differ by 0.00004 and give
        // true.
        if (a instanceof Float && b instanceof Float)
            return Math.abs((float) a - (float) b) < 0.0001;
        // Doubles use the tighter 1e-6 tolerance, so Double 2.0 and Double 2.00005 give false.
        if (a instanceof Double && b instanceof Double)
            return Math.abs((double) a - (double) b) < 0.000001;
        if (a instanceof JsonObjectLike && b instanceof JsonObjectLike)
            return a.equals(b);
        if (a instanceof JsonArrayLike && b instanceof JsonArrayLike)
            return a.equals(b);
        if (a instanceof JsonPrimitiveValue && b instanceof JsonPrimitiveValue)
            return a.equals(b);

        // Mixed numeric types are compared as doubles within 1e-4, e.g. Integer 3 and Long 3 give
        // true, and Integer 2 with Double 2.00005 also gives true. A number and the string "3"
        // reach the final false.
        if (a instanceof Number && b instanceof Number)
            return Math.abs(((Number) a).doubleValue() - ((Number) b).doubleValue()) < 0.0001;

        return false;
    }

    public static final int ZERO = 0;

    /**
     * Rejects both null and the platform's Uri.EMPTY constant, so an empty parsed URI counts as
     * invalid.
     */
    public static final boolean isValidUri(@Nullable Uri uri) {
        return uri != null && !Uri.EMPTY.equals(uri);
    }

    /**
     * Null and empty are rejected before the matcher runs; the rest must fully match the Android
     * EMAIL_ADDRESS pattern.
     */
    public static boolean isValidEmail(String email) {
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The pattern is compiled on every call. Its class allows a-z, A-Z, the U+0600–U+06FF block
     * and the other characters listed inside it, and it has no digits, so "Abc 2" fails while
     * "Abc" passes. Null and empty names fail.
     */
    public static boolean isValidName(String name) {
        Pattern pattern2 = Pattern.compile("^[a-zA-Z\\u0600-\\u06FF \\\\s]*$");

        return name != null && !name.isEmpty() && pattern2.matcher(name).matches();
    }

    /**
     * countryTag is an index into the cached allowed-country list. When it falls inside the list,
     * that country's mobile format must fully match the phone after its digits are turned into
     * ASCII. A negative tag, a tag of 3 with three countries, or a null or empty list falls back
     * to the generic Android PHONE pattern on the raw string.
     */
    public static boolean isValidPhoneForCountry(int countryTag, String phone) {
        boolean phoneFormat;

        if (AppCache.getInstance().getConcept().getAllowedCountries() != null && !AppCache.getInstance().getConcept().getAllowedCountries().isEmpty() && AppCache.getInstance().getConcept().getAllowedCountries().size() > countryTag && countryTag >= 0) {
            // The country's format string is compiled anew on every call, so a change in the
            // cached concept takes effect at once.
            phoneFormat = Pattern.compile(AppCache.getInstance().getConcept().getAllowedCountries().get(countryTag).getMobileFormat()).matcher(toWesternDigits(phone)).matches();
        } else {
            phoneFormat = Patterns.PHONE.matcher(phone).matches();
        }

        return phone != null && !phone.isEmpty() && phoneFormat;
    }

    /**
     * Order of choice: the concept-wide mobile format when it is set and non-empty, otherwise a
     * fixed pattern for country "sa" (any case), otherwise Android's PHONE pattern. Only the first
     * branch converts digits to ASCII before matching.
     */
    public static boolean isValidPhone(String phone) {
        boolean phoneFormat;

        if (AppCache.getInstance().getConcept().getMobileFormat() != null && !AppCache.getInstance().getConcept().getMobileFormat().isEmpty()) {
            Pattern pattern = Pattern.compile(AppCache.getInstance().getConcept().getMobileFormat());

            phoneFormat = pattern.matcher(toWesternDigits(phone)).matches();
        } else {
            // The "sa" pattern wants at least seven digits, spaces or dashes, optionally followed
            // by an extension marker and number, e.g. "055 123 4567" matches in full.
            Pattern pattern = AppCache.getInstance().getConcept().getCountry().equalsIgnoreCase("sa") ? Pattern.compile("([0-9\\s\\-]{7,})(?:\\s*(?:#|x\\.?|ext\\.?|extension)\\s*(\\d+))?$") : Patterns.PHONE;

            phoneFormat = pattern.matcher(phone).matches();
        }

        return phone != null && !phone.isEmpty() && phoneFormat;
    }

    /**
     * Expects a JsonArrayValue, because the parameter is cast to it. Any element that toStringOr
     * maps to null is left out, so the result can be shorter than the array.
     */
    public static String[] toStringArray(@NotNull JsonArrayLike jsonArrayLike) {
        List<String> list = new ArrayList();

        JsonArrayValue jsonArrayValue = (JsonArrayValue) jsonArrayLike;

        for (int i = 0; i < jsonArrayValue.length(); i++) {
            String stringValue;

            // Each element read holds the wrapper's monitor, the same lock that
            // toJsonArrayFromStrings and unwrapJson take on these wrappers.
            synchronized (jsonArrayValue) {
                stringValue = toStringOr(jsonArrayValue.get(i), null);
            }

            if (stringValue != null) {
                list.add(stringValue);
            }
        }

        return list.toArray(new String[0]);
    }

    /**
     * English and French UIs get the string back untouched. Otherwise Arabic-Indic digits become
     * ASCII and both the comma and the Arabic decimal separator become '.', e.g. "١٢,٥" gives
     * "12.5". A grouping comma is turned the same way, so "1,250" becomes "1.250".
     */
    public static String toLatinDigits(String str) {
        if (AppHelper.getInstance().isEnglish() || AppHelper.getInstance().isFrench()) {
            return str;
        }

        return str
            .replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
            .replace("٠", "0")
            .replace(",", ".")
            .replace("٫", ".");
    }

    /**
     * Booleans pass through. The strings "true"/"1" and "false"/"0" match in any case. Numbers go
     * through intValue, so 1.7 truncates to 1 and gives true. Anything else, such as "yes" or 2,
     * returns the fallback.
     */
    @Nullable
    public static Boolean toBoolean(@Nullable Object obj, @Nullable Boolean bool) {
        Boolean boolValue;

        if (obj instanceof Boolean) {
            boolValue = (Boolean) obj;
        } else if (obj instanceof String && (Boolean.toString(true).equalsIgnoreCase((String) obj) || Integer.toString(1).equalsIgnoreCase((String) obj))) {
            boolValue = true;
        } else if (obj instanceof String && (Boolean.toString(false).equalsIgnoreCase((String) obj) || Integer.toString(0).equalsIgnoreCase((String) obj))) {
            boolValue = false;
        } else if (obj instanceof Number && 1 == ((Number) obj).intValue()) {
            boolValue = true;
        } else if (obj instanceof Number && ((Number) obj).intValue() == 0) {
            boolValue = false;
        } else {
            boolValue = null;
        }

        return boolValue != null ? boolValue : bool;
    }

    /**
     * Number subtypes are widened with doubleValue. Strings go through Double.parseDouble, which
     * ignores surrounding whitespace and accepts "NaN". Parse failures, null and other types
     * return the fallback d.
     */
    @Nullable
    public static Double toDouble(@Nullable Object obj, @Nullable Double d) {
        Double doubleVal;

        if (obj instanceof Double) {
            doubleVal = (Double) obj;
        } else if (obj instanceof Number) {
            doubleVal = ((Number) obj).doubleValue();
        } else if (obj instanceof String) {
            try {
                doubleVal = Double.parseDouble((String) obj);
            } catch (Throwable unused) {
                doubleVal = null;
            }
        } else {
            doubleVal = null;
        }

        return doubleVal != null ? doubleVal : d;
    }

    /**
     * There is no fallback. Numbers are truncated by intValue, so a Long of 4294967297 wraps to 1.
     * A decimal string such as "2.5" fails parseInt and gives null.
     */
    @Nullable
    public static Integer toInteger(@Nullable Object obj) {
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }

        if (obj instanceof String) {
            try {
                return Integer.parseInt((String) obj);
            } catch (Throwable unused) {
            }
        }

        return null;
    }

    /**
     * Existing wrappers are returned as they are, and org.json arrays are wrapped. Collections,
     * JSON text and Java arrays are converted inside a try, so a malformed string gives null
     * instead of an exception. Any other type also gives null.
     */
    @Nullable
    public static JsonArrayLike toJsonArray(@Nullable Object obj) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof JsonArrayLike) {
            return (JsonArrayLike) obj;
        } else if (obj instanceof JSONArray) {
            return new JsonArrayValue((JSONArray) obj);
        }

        try {
            if (obj instanceof Collection) {
                return new JsonArrayValue(new JSONArray((Collection<?>) obj));
            }

            if (obj instanceof String) {
                return new JsonArrayValue(new JSONArray((String) obj));
            }

            // Reflection reads each slot of the Java array, so primitive arrays work too, e.g.
            // int[]{1, 2} becomes [1,2].
            if (obj.getClass().isArray()) {
                JSONArray jSONArray = new JSONArray();

                for (int i = 0; i < Array.getLength(obj); i++) {
                    jSONArray.put(Array.get(obj, i));
                }

                return new JsonArrayValue(jSONArray);
            }
        } catch (Throwable unused) {
            // no-op
        }

        return null;
    }

    /**
     * With z true a null conversion becomes an empty array. With z false the null is passed on, so
     * callers must still check it.
     */
    @Nullable
    public static JsonArrayLike toJsonArrayOrEmpty(@Nullable Object obj, boolean z) {
        JsonArrayLike jsonArray = toJsonArray(obj);

        return jsonArray == null && z ? JsonArrayValue.empty() : jsonArray;
    }

    /**
     * Strings are parsed as JSON text, and Maps and Bundles are converted. Bundles are flattened
     * first through bundleToMap so nested Bundles become nested objects. Parse errors and
     * unsupported types give null.
     */
    @Nullable
    public static JsonObjectLike toJsonObject(@Nullable Object obj) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof JsonObjectLike) {
            return (JsonObjectLike) obj;
        } else if (obj instanceof JSONObject) {
            return new JsonObjectValue((JSONObject) obj);
        }

        try {
            if (obj instanceof String) {
                return new JsonObjectValue(new JSONObject((String) obj));
            }

            if (obj instanceof Map) {
                return new JsonObjectValue(new JSONObject((Map<?, ?>) obj));
            }

            if (obj instanceof Bundle) {
                return new JsonObjectValue(new JSONObject(bundleToMap((Bundle) obj)));
            }
        } catch (Throwable unused) {
            // no-op
        }

        return null;
    }

    /**
     * Same contract as toJsonArrayOrEmpty: z decides whether a failed conversion becomes an empty
     * object or stays null.
     */
    public static JsonObjectLike toJsonObjectOrEmpty(@Nullable Object obj, boolean z) {
        JsonObjectLike jsonObject = toJsonObject(obj);

        return jsonObject == null && z ? JsonObjectValue.empty() : jsonObject;
    }

    /**
     * Numbers truncate through longValue, so 9.9 gives 9. Strings must be plain integers: "12.0"
     * fails Long.parseLong and yields the fallback l.
     */
    @Nullable
    public static Long toLong(@Nullable Object obj, @Nullable Long l) {
        Long longVal;

        if (obj instanceof Number) {
            longVal = ((Number) obj).longValue();
        } else if (obj instanceof String) {
            try {
                longVal = Long.parseLong((String) obj);
            } catch (Throwable unused) {
                longVal = null;
            }
        } else {
            longVal = null;
        }

        return longVal != null ? longVal : l;
    }

    /**
     * Only real strings and JSON wrappers give text; a wrapper gives its JSON form. A Number such
     * as 5 yields the fallback str, not "5".
     */
    @Nullable
    public static String toStringOr(@Nullable Object obj, @Nullable String str) {
        String stringVal;

        if (obj instanceof String) {
            stringVal = (String) obj;
        } else if (obj instanceof JsonObjectLike || obj instanceof JsonArrayLike) {
            stringVal = obj.toString();
        } else {
            stringVal = null;
        }

        return stringVal != null ? stringVal : str;
    }

    /**
     * The instanceof test doubles as a null check. A null input, or a parse that throws, returns
     * the fallback uri.
     */
    @Nullable
    public static Uri parseUri(@Nullable String str, @Nullable Uri uri) {
        Uri parsed;

        if (str instanceof String) {
            try {
                parsed = Uri.parse(str);
            } catch (Exception unused) {
                parsed = null;
            }
        } else {
            parsed = null;
        }

        return parsed != null ? parsed : uri;
    }

    /**
     * Copies every remaining byte of the packet into a new array and consumes them from the
     * packet. An empty packet returns the shared empty array without touching any chunk.
     */
    public static final byte[]
    readBytes(@NotNull ByteReadPacket byteReadPacket) {
        // A packet longer than Integer.MAX_VALUE bytes cannot fit one Java array and is rejected
        // before any byte is read.
        long remaining = byteReadPacket.getRemaining();

        if (remaining > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Unable to convert to a ByteArray: packet is too big");
        }

        int size = (int) remaining;

        Intrinsics.checkNotNullParameter(byteReadPacket, "<this>");

        byte[] bytes;

        if (size != 0) {
            bytes = new byte[size];

            // Asks for a head with at least one readable byte; null means nothing can be read, and
            // the size check below then reports the shortfall.
            ChunkBuffer current = UnsafeKt.prepareReadFirstHead(byteReadPacket, 1);

            if (current != null) {
                int offset = 0;
                // the current chunk is handed back unless fetching the next one failed or found none
                boolean release = true;

                try {
                    while (true) {
                        // Each chunk gives min(bytes still wanted, its readable bytes), so a
                        // 10-byte packet split into chunks of 6 and 4 copies 6 at offset 0, then 4
                        // at offset 6.
                        int count = Math.min(size, current.getWritePosition() - current.getReadPosition());

                        BufferPrimitivesKt.readFully(current, bytes, offset, count);

                        size -= count;
                        offset += count;

                        if (size <= 0) {
                            break;
                        }

                        // Cleared before prepareReadNextHead so that the finally block does not
                        // complete a chunk already handed to that call when it throws or returns
                        // null.
                        release = false;

                        ChunkBuffer next = UnsafeKt.prepareReadNextHead(byteReadPacket, current);

                        if (next == null) {
                            break;
                        }

                        current = next;
                        release = true;
                    }
                } finally {
                    if (release) {
                        UnsafeKt.completeReadHead(byteReadPacket, current);
                    }
                }
            }

            // A positive size means the chunks ran out early, and the message reports how many
            // bytes were still missing. sneakyThrow lets the checked EOFException escape
            // undeclared.
            if (size > 0) {
                throw sneakyThrow(new EOFException("Premature end of stream: expected " + size + " bytes"));
            }
        } else {
            bytes = UnsafeKt.EmptyByteArray;
        }

        return bytes;
    }

    @NotNull
    public static final String
    readString(@NotNull Input input, @NotNull Charset charset) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");

        CharsetDecoder charsetDecoder = charset.newDecoder();

        Intrinsics.checkNotNullExpressionValue(charsetDecoder, "charset.newDecoder()");

        // A fresh decoder per call keeps decoder state from leaking between reads.
        // Integer.MAX_VALUE means no practical limit on the number of characters.
        return decodeInput(charsetDecoder, input, Integer.MAX_VALUE);
    }

    /**
     * resolveRefs is true, so a theme reference is followed to its final value. Null means the
     * current theme does not define the attribute.
     */
    @Nullable
    public static TypedValue resolveThemeAttribute(@AttrRes int i, @NonNull Context context) {
        TypedValue typedValue = new TypedValue();

        Resources.Theme currentTheme = context.getTheme();
        if (currentTheme.resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }

        return null;
    }

    public static boolean resolveThemeBoolean(
        @NonNull Context context, @AttrRes int i10, boolean defaultValue) {
        TypedValue resId = resolveThemeAttribute(i10, context);

        // Only a boolean-typed value counts, and any non-zero data reads as true. An attribute
        // that resolves to an integer or a color returns defaultValue.
        return (resId != null && resId.type == TypedValue.TYPE_INT_BOOLEAN) ? resId.data != 0 : defaultValue;
    }

    @NonNull
    public static TypedValue requireThemeAttribute(
        @NonNull Context context, String componentName, @AttrRes int attribute) {
        TypedValue resId = resolveThemeAttribute(attribute, context);

        if (resId == null) {
            // The message names the calling component and the attribute's resource name, so a
            // missing theme attribute fails at once with a readable cause.
            throw new IllegalArgumentException(
                String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attribute)));
        }

        return resId;
    }

    /**
     * One send attempt for a queued entry, with checks in a fixed order: load, SDK switch, payload
     * enabled, rate limit, then transmit. The boolean is true only on a retryable failure, where
     * the payload was written back. A rate-limited attempt returns false but leaves the entry
     * queued. Every other path removes the entry and completes.
     */
    @NonNull
    public static Pair<Boolean, TransmitDecision> transmitPayload(@NotNull Logger logger, int attemptNumber, @NotNull JobContext transmitJobContext, @NotNull QueueEntry input) {
        Payload payload;

        // The stored JSON is read under the entry's monitor, the same lock held when the payload
        // is written back for a retry.
        synchronized (input) {
            String strObtainRawObject = input.store.read();
            payload = strObtainRawObject == null
                ? null
                : Payload.fromJson(JsonObjectValue.parse(strObtainRawObject, true));
        }

        if (payload == null) {
            logger.log("failed to retrieve payload from the queue, dropping payload");

            input.remove();

            return new Pair<>(false, TransmitDecision.complete());
        }

        // A disabled SDK drops the entry for good, not for later.
        if (((SdkContext) transmitJobContext.request).getController().getConfig().general.sdkDisabled) {
            logger.log("SDK disabled, dropping payload");

            input.remove();

            return new Pair<>(false, TransmitDecision.complete());
        }

        // fill runs before the enabled check and the transmit call, using the app context and the
        // job's event.
        payload.fill(transmitJobContext.appInfo.context, transmitJobContext.event);

        Context context = transmitJobContext.appInfo.context;

        boolean bVarR = payload.isEnabled(transmitJobContext.event);

        if (!bVarR) {
            logger.log("payload is disabled, dropping payload");

            input.remove();

            return new Pair<>(false, TransmitDecision.complete());
        }

        RateLimiter rateLimiter = transmitJobContext.attribution;

        // The rate limiter is checked under its own monitor. A refusal waits for dependencies with
        // no payload and -1 as the delay, and it does not remove or rewrite the entry.
        synchronized (rateLimiter) {
            if (!rateLimiter.check(true).allowed) {
                logger.log("Rate limited, waiting for limit to be lifted");

                return new Pair<>(false, new TransmitDecision(TransmitAction.GoWaitForDependencies, null, -1L));
            }
        }

        // The attempt number and the configured retry waits go to transmit, whose result decides
        // both retry permission and delay.
        TransmitResult transmitResult = payload.transmit(transmitJobContext.appInfo.context, attemptNumber, ((SdkContext) transmitJobContext.request).getController().getConfig().networking.retryWaits());

        // A failure with no retry left is final: the entry is removed and the decision completes.
        if (!transmitResult.success && !transmitResult.canRetry) {
            logger.log("Transmit failed, out of attempts after " + attemptNumber + " attempts");

            input.remove();

            return new Pair<>(false, TransmitDecision.complete());
        }

        if (!transmitResult.success) {
            logger.log("Transmit failed, retrying after " + ButtonHelper.formatSeconds(transmitResult.retryDelayMillis) + " seconds");

            // The payload's current JSON overwrites the stored copy before the delay, so the next
            // attempt reads the state the payload had after this one.
            synchronized (input) {
                input.store.write(payload.toJson().toString());
            }

            return new Pair<>(true, TransmitDecision.delay(transmitResult.retryDelayMillis));
        }

        // On success the entry is removed, just as on a drop, so only retryable failures keep a
        // stored payload.
        input.remove();

        return new Pair<>(false, TransmitDecision.complete());
    }

    /**
     * Null strings are skipped and order is kept, e.g. {"a", null, "b"} gives ["a","b"].
     */
    @NonNull
    public static JsonArrayValue toJsonArrayFromStrings(String[] strArr) {
        JsonArrayValue jsonArrayValue = JsonArrayValue.empty();

        for (String str : strArr) {
            if (str != null) {
                synchronized (jsonArrayValue) {
                    jsonArrayValue.add(str);
                }
            }
        }

        return jsonArrayValue;
    }

    /**
     * Always throws. tryCopyException may build a copy of th with th as its cause; if copying
     * throws or returns null, the original is thrown instead.
     */
    public static final void rethrowCause(@NotNull Throwable th) {
        Throwable thB = null;

        try {
            thB = ExceptionUtilsJvmKt.tryCopyException(th, th);
        } catch (Throwable unused) {
        }

        if (thB != null) {
            th = thB;
        }

        throw sneakyThrow(th);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ArrayList copyList(@NonNull List list) {
        // The snapshot is taken under the list's monitor, so it is consistent only with writers
        // that lock the same list.
        synchronized (list) {
            return new ArrayList(list);
        }
    }

    /**
     * For each name, the name is encoded with ktor's space-to-plus flag off and each value with it
     * on, so the value "a b" becomes "a+b". A name with no values is still appended with an empty
     * list.
     */
    public static final void encodeParametersInto(@NotNull StringValuesBuilder stringValuesBuilder, @NotNull StringValues stringValues) {
        for (String str : stringValues.names()) {
            List list = stringValues.getAll(str);

            if (list == null) {
                list = CollectionsKt.emptyList();
            }

            String strEncodeComponent = CodecsKt.encodeURLParameter(str, false);

            Iterable<String> strings = (Iterable<String>) list;

            // collectionSizeOrDefault sizes the list to the collection's size, or 10 when the
            // iterable has no size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(strings, 10));

            for (String str2 : strings) {
                Intrinsics.checkNotNullParameter(str2, "<this>");

                arrayList.add(CodecsKt.encodeURLParameter(str2, true));
            }

            stringValuesBuilder.appendAll(strEncodeComponent, arrayList);
        }
    }

    @NonNull
    public static final String[] easingNames = new String[]{"standard", "accelerate", "decelerate", "linear"};

    @NonNull
    public static final JsonElement[] EMPTY_ARRAY = new JsonElement[0];

    /**
     * A resetter that does nothing, so pooled objects go back to the pool unchanged.
     */
    @NonNull
    public static final FactoryPools.Resetter<Object> defaultScope = object -> {
    };

    /**
     * The synchronized pool keeps at most y released instances. The pool, the factory s and the
     * no-op resetter are handed to the AppHelper constructor.
     */
    @NotNull
    public static AppHelper newBufferPool(int y, @NotNull FactoryPools.Factory s) {
        Pools.SynchronizedPool<Object> pool = new Pools.SynchronizedPool<>(y);

        return new AppHelper(pool, s, defaultScope);
    }

    /**
     * Nested Bundles are converted recursively into nested HashMaps; every other value is stored
     * as it is under its key.
     */
    @NonNull
    public static HashMap bundleToMap(Bundle extras) {
        HashMap map = new HashMap();

        for (String key : extras.keySet()) {
            Object obj = extras.get(key);

            if (obj instanceof Bundle) {
                obj = bundleToMap((Bundle) obj);
            }

            map.put(key, obj);
        }

        return map;
    }

    /**
     * Rethrows only VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError.
     * Any other throwable, or null, returns normally, so a catch-all handler can call this first
     * and then go on.
     */
    public static void rethrowFatal(@Nullable Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        } else if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        } else if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    /**
     * Throws when obj is null, naming the class, e.g. "com.x.Foo must be set". A non-null value
     * returns quietly.
     */
    public static void checkNotSet(@NonNull Class cls, @Nullable Object obj) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * English and French UIs get the string back untouched. Otherwise ASCII digits become
     * Arabic-Indic and '.' becomes ',', e.g. "12.5" gives "١٢,٥".
     */
    @NonNull
    public static String toArabicDigits(String str) {
        if (AppHelper.getInstance().isEnglish() || AppHelper.getInstance().isFrench()) {
            return str;
        }

        return str
            .replace("1", "١")
            .replace("2", "٢")
            .replace("3", "٣")
            .replace("4", "٤")
            .replace("5", "٥")
            .replace("6", "٦")
            .replace("7", "٧")
            .replace("8", "٨")
            .replace("9", "٩")
            .replace("0", "٠")
            .replace(".", ",")
            .replace(".", "٫");
    }

    /**
     * Throws NullPointerException with a fixed message for null and does nothing for any other
     * value.
     */
    public static void checkNonNullResult(@Nullable Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Maps digits and separators the same way as toLatinDigits. Phone validation calls it so that
     * Arabic-Indic input can match ASCII regexes, and a comma in the input also turns into '.'.
     */
    @NonNull
    public static String toWesternDigits(String str) {
        if (AppHelper.getInstance().isEnglish() || AppHelper.getInstance().isFrench()) {
            return str;
        }

        return str
            .replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
            .replace("٠", "0")
            .replace(",", ".")
            .replace("٫", ".");
    }

    /**
     * Same null guard and message as checkNonNullResult.
     */
    public static void checkNonNullProvided(@Nullable Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Inverse of wrapJson: wrappers give back their org.json object, read under the wrapper's
     * monitor, and other values pass through. The casts assume the concrete JsonObjectValue and
     * JsonArrayValue classes.
     */
    @Nullable
    public static Object unwrapJson(@Nullable Object obj) {
        if (obj instanceof JsonObjectLike) {
            JsonObjectValue jsonObjectValue = (JsonObjectValue) obj;
            JSONObject jsonObject;

            synchronized (jsonObjectValue) {
                jsonObject = jsonObjectValue.jsonObject;
            }

            return jsonObject;
        } else if (obj instanceof JsonArrayLike) {
            JsonArrayValue jsonArrayValue = (JsonArrayValue) obj;
            JSONArray jsonArray;

            synchronized (jsonArrayValue) {
                jsonArray = jsonArrayValue.jsonArray;
            }

            return jsonArray;
        }

        return obj;
    }

    @NotNull
    public static Type getCollectionElementType(@NotNull Type type) {
        if (!Collection.class.isAssignableFrom(Collection.class)) {
            throw new IllegalArgumentException();
        }

        // Starts from the raw class of type, e.g. ArrayList for ArrayList<String>, which is then
        // walked up to Collection.
        Class rawType = getRawClass(type);

        // TypeResolver finds how the raw class extends Collection and then resolves that supertype
        // against the given type, so the type arguments flow through.
        Type supertype = TypeResolver.getSupertype(type, rawType, Collection.class);

        Set set = new LinkedHashSet();

        Type type2 = TypeResolver.resolve(type, rawType, supertype, set);

        // A wildcard is reduced to its first upper bound before the argument is taken.
        if (type2 instanceof WildcardType) {
            type2 = ((WildcardType) type2).getUpperBounds()[0];
        }

        // A resolved Collection<String> yields String. A supertype that is not parameterized falls
        // through to Object.class.
        if (type2 instanceof ParameterizedType) {
            return ((ParameterizedType) type2).getActualTypeArguments()[0];
        }

        return Object.class;
    }

    public static final void openUrl(@NotNull HttpRequestBuilder httpRequestBuilder, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "urlString");

        // takeFrom applies the parsed string to the request's existing URL builder; the null check
        // only guards the string.
        URLParserKt.takeFrom(httpRequestBuilder.getUrl(), str);
    }

    public static String formatColorHex(int i) {
        // Masks off the alpha byte and keeps the low 24 bits, so 0xFF336699 gives "#336699" and
        // 255 gives "#0000FF" after padding to six uppercase hex digits.
        int i2 = 16777215 & i;

        Object[] objArr = new Object[1];

        objArr[0] = Integer.valueOf(i2);

        return String.format("#%06X", Arrays.copyOf(objArr, 1));
    }

    @Nullable
    public static Object wrapJson(Object obj) {
        // Inverse of unwrapJson: raw org.json values get their wrapper and every other value, null
        // included, passes through.
        if (obj instanceof JSONObject) {
            return new JsonObjectValue((JSONObject) obj);
        } else if (obj instanceof JSONArray) {
            return new JsonArrayValue((JSONArray) obj);
        }

        return obj;
    }

    /**
     * Decodes at most i characters from input through the given decoder, chunk by chunk, then
     * flushes the decoder. Bytes of a character split across chunks stay unread until a head holds
     * enough of them.
     */
    @NotNull
    public static final String decodeInput(@NotNull CharsetDecoder charsetDecoder, @NotNull Input input, int i) {
        Intrinsics.checkNotNullParameter(input, "input");

        // Capacity hint: a packet reports an exact remaining count, e.g. i = 100 with 40 bytes
        // left gives 40. Other inputs use at least 16.
        int iMin = (int) Math.min(i, input instanceof ByteReadPacket ? input.getRemaining() : Math.max(input.getRemaining(), 16L));

        StringBuilder sb = new StringBuilder(iMin);

        CharBuffer emptyChars = CharsetHelpers.EMPTY_CHARS;

        // One 8192-character buffer is reused for every decode pass and copied into the builder
        // each time.
        CharBuffer charBufferAllocate = CharBuffer.allocate(8192);

        int decoded = 0;

        // A null head means no bytes at all, so decoding goes straight to the flush loop.
        ChunkBuffer current = UnsafeKt.prepareReadFirstHead(input, 1);

        if (current != null) {
            // number of readable bytes wanted before the current chunk is decoded; 0 once done
            int size = 1;
            int nextSize = 1;
            int copied = 0;
            // the current chunk is handed back unless fetching the next one failed or found none
            boolean release = true;

            try {
                while (true) {
                    int readable = current.getWritePosition() - current.getReadPosition();

                    // Decodes only when the chunk holds at least size bytes; otherwise the code
                    // below gathers a larger head first.
                    if (readable >= size) {
                        int remaining = i - copied;

                        // The character limit is reached, so size 0 ends the loop once the next
                        // head is settled.
                        if (remaining == 0) {
                            size = 0;
                        } else {
                            ByteBuffer memory = ChunkBufferMemory.memoryOf(current);

                            ByteBuffer emptyBytes = ByteBuffers.EMPTY;

                            ByteBuffer byteBufferE = MemoryJvmKt.sliceSafe(memory, current.getReadPosition(), readable);

                            charBufferAllocate.clear();

                            // The output buffer is narrowed to the characters still allowed, so
                            // one pass never goes past i.
                            if (remaining < 8192) {
                                charBufferAllocate.limit(remaining);
                            }

                            // endOfInput is false because more chunks may follow; a sequence cut
                            // at the chunk end is left in the slice as underflow.
                            CoderResult coderResultDecode = charsetDecoder.decode(byteBufferE, charBufferAllocate, false);

                            charBufferAllocate.flip();

                            copied += charBufferAllocate.remaining();

                            sb.append(charBufferAllocate);

                            // Malformed or unmappable input goes to throwOnError only after the
                            // characters decoded so far are appended.
                            if (coderResultDecode.isMalformed() || coderResultDecode.isUnmappable()) {
                                CharsetHelpers.throwOnError(coderResultDecode);
                            }

                            // Example: a chunk ends with 2 bytes of a 3-byte UTF-8 character. The
                            // first pass leaves them and nextSize becomes 2. With enough end gap
                            // the same chunk is tried again and nextSize becomes 3. Now 2 < 3, so
                            // the else branch below asks prepareReadFirstHead for at least 3
                            // contiguous bytes.
                            if (coderResultDecode.isUnderflow() && byteBufferE.hasRemaining()) {
                                nextSize++;
                            } else {
                                nextSize = 1;
                            }

                            // The slice covers exactly the readable bytes, so a changed limit
                            // would make the discard count wrong.
                            if (byteBufferE.limit() != readable) {
                                throw new IllegalStateException("Buffer's limit change is not allowed".toString());
                            }

                            // Only the bytes the decoder consumed are discarded; a trailing
                            // partial sequence stays for the next pass.
                            current.discardExact(byteBufferE.position());

                            size = nextSize;
                        }

                        readable = current.getWritePosition() - current.getReadPosition();
                    }

                    release = false;

                    ChunkBuffer next;

                    // Choice of next head: an exhausted chunk moves to the next one; a chunk that
                    // still holds size bytes and has at least 8 bytes of end gap is decoded again
                    // in place; otherwise it is completed and a head of at least size bytes is
                    // requested.
                    if (readable == 0) {
                        next = UnsafeKt.prepareReadNextHead(input, current);
                    } else if (readable >= size && current.getEndGap() >= 8) {
                        next = current;
                    } else {
                        UnsafeKt.completeReadHead(input, current);

                        next = UnsafeKt.prepareReadFirstHead(input, size);
                    }

                    if (next == null) {
                        break;
                    }

                    current = next;
                    release = true;

                    // Checked after the head is taken, so release stays true and the finally block
                    // completes that head.
                    if (size <= 0) {
                        break;
                    }
                }
            } finally {
                if (release) {
                    UnsafeKt.completeReadHead(input, current);
                }
            }

            decoded = copied;
        }

        CoderResult coderResultDecode2;

        // Flush passes feed no bytes with endOfInput true so the decoder emits any buffered
        // output. They repeat while the output buffer overflows and stop as soon as the character
        // limit is hit.
        do {
            charBufferAllocate.clear();

            int i2 = i - decoded;

            if (i2 == 0) {
                break;
            }

            if (i2 < 8192) {
                charBufferAllocate.limit(i2);
            }

            coderResultDecode2 = charsetDecoder.decode(CharsetHelpers.EMPTY_BYTES, charBufferAllocate, true);

            charBufferAllocate.flip();

            decoded += charBufferAllocate.remaining();

            sb.append(charBufferAllocate);

            if (coderResultDecode2.isUnmappable() || coderResultDecode2.isMalformed()) {
                CharsetHelpers.throwOnError(coderResultDecode2);
            }
        } while (coderResultDecode2.isOverflow());

        String string = sb.toString();

        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");

        return string;
    }

    /**
     * Maps the codes 100, 102, 104 and 105 to fixed priority names; any other value throws
     * IllegalArgumentException.
     */
    public static String priorityName(int i) {
        if (i == 100) {
            return "HIGH_ACCURACY";
        }

        if (i != 102) {
            if (i == 104) {
                return "LOW_POWER";
            }

            if (i == 105) {
                return "PASSIVE";
            }

            throw new IllegalArgumentException();
        }

        return "BALANCED_POWER_ACCURACY";
    }

    /**
     * Reverse of encodeParametersInto: names are decoded as UTF-8 query components with
     * plus-as-space off and values with it on, so the value "a+b" becomes "a b" while the name
     * "a+b" stays as it is. The result is a new immutable set of parameters.
     */
    public static final StringValues copyParameters(@NotNull StringValuesBuilder stringValuesBuilder) {
        Intrinsics.checkNotNullParameter(stringValuesBuilder, "parameters");

        // 8 is only the builder's initial capacity; more names still fit.
        ParametersBuilder parameterListBuilder = ParametersKt.ParametersBuilder(8);

        for (String str : stringValuesBuilder.names()) {
            List<String> list = stringValuesBuilder.getAll(str);

            if (list == null) {
                list = CollectionsKt.emptyList();
            }

            String strEncodeComponentWith = CodecsKt.decodeURLQueryComponent(str, 0, str.length(), false, StandardCharsets.UTF_8);

            Iterable<String> iterable = (Iterable<String>) list;

            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (String str2 : iterable) {
                arrayList.add(CodecsKt.decodeURLQueryComponent(str2, 0, str2.length(), true, StandardCharsets.UTF_8));
            }

            parameterListBuilder.appendAll(strEncodeComponentWith, arrayList);
        }

        return parameterListBuilder.build();
    }

    /**
     * Encodes the characters from i10 up to i11 into a new packet. An empty range skips the
     * encoder and builds an empty packet.
     */
    @NonNull
    public static final ByteReadPacket encodeToPacket(@NonNull CharsetEncoder charsetEncoder, @NonNull CharSequence charSequence, int i10, int i11) {
        Intrinsics.checkNotNullParameter(charSequence, "input");

        BytePacketBuilder bytePacketBuilder = new BytePacketBuilder(ChunkBuffer.Companion.getPool());
        try {
            if (i10 < i11) {
                ChunkBuffer chunkBufferPrepareWriteHead = UnsafeKt.prepareWriteHead(bytePacketBuilder, 1, null);

                try {
                    while (true) {
                        // Each call writes as many characters as fit into the current write head
                        // and returns how many it took.
                        int iEncodeChunk = CharsetJVMKt.encodeImpl(charsetEncoder, charSequence, i10, i11, chunkBufferPrepareWriteHead);

                        // A negative count from encodeImpl is treated as a broken invariant, not
                        // as a char count.
                        if (!(iEncodeChunk >= 0)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }

                        // Example: ten characters, the first head takes 7, so i10 becomes 7 and
                        // size is 1; the next takes 3, i10 reaches 10 and size 0 ends the loop.
                        // When a head takes none, the next head must have 8 free bytes, since one
                        // character can need several.
                        i10 += iEncodeChunk;

                        // room wanted for the next chunk: none once all input is encoded
                        int size = i10 >= i11 ? 0 : iEncodeChunk == 0 ? 8 : 1;

                        if (size <= 0) {
                            break;
                        }

                        chunkBufferPrepareWriteHead = UnsafeKt.prepareWriteHead(bytePacketBuilder, size, chunkBufferPrepareWriteHead);
                    }
                } finally {
                    // afterHeadWrite commits what was written into the head, and it runs even when
                    // encoding throws, so the builder's state stays consistent before close.
                    bytePacketBuilder.afterHeadWrite();
                }

                // Flushes the encoder's final state. Each pass that returns false asks for another
                // write head. The loop stops once encodeComplete reports completion.
                ChunkBuffer chunkBufferPrepareWriteHead2 = UnsafeKt.prepareWriteHead(bytePacketBuilder, 1, null);

                int i12 = 1;

                try {
                    while (true) {
                        // i12 only signals the loop: completion sets it to 0, and each false
                        // result raises it so another head is taken.
                        i12 = CharsetJVMKt.encodeComplete(charsetEncoder, chunkBufferPrepareWriteHead2) ? 0 : i12 + 1;

                        if (i12 <= 0) {
                            break;
                        }

                        chunkBufferPrepareWriteHead2 = UnsafeKt.prepareWriteHead(bytePacketBuilder, 1, chunkBufferPrepareWriteHead2);
                    }
                } finally {
                    bytePacketBuilder.afterHeadWrite();
                }
            }

            return bytePacketBuilder.build();
        } catch (Throwable th) {
            // A failure closes the builder so its pooled chunks go back before the throwable is
            // rethrown.
            bytePacketBuilder.close();

            throw th;
        }
    }

    /**
     * Structural equality across reflective Type kinds. == covers identical instances and two
     * nulls. A null against a non-null type, or kinds that cannot match, gives false.
     */
    public static boolean typesEqual(@Nullable Type type, @Nullable Type type2) {
        if (type == type2) {
            return true;
        } else if (type instanceof Class) {
            // A Class matches a GenericArrayType when their component types match, e.g.
            // String[].class equals a generic array of String. A non-array class has a null
            // component and so matches only a null component.
            if (type2 instanceof GenericArrayType) {
                return typesEqual(((Class) type).getComponentType(), ((GenericArrayType) type2).getGenericComponentType());
            }
            return type.equals(type2);
        } else if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }

            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;

            boolean z = parameterizedType instanceof ParameterizedTypeImpl;
            ParameterizedTypeImpl parameterizedTypeImpl = z ? (ParameterizedTypeImpl) parameterizedType : null;
            // For ParameterizedTypeImpl the typeArguments field is read directly; other
            // implementations go through getActualTypeArguments.
            Type[] actualTypeArguments = parameterizedTypeImpl != null ? parameterizedTypeImpl.typeArguments : parameterizedType.getActualTypeArguments();

            boolean z2 = parameterizedType2 instanceof ParameterizedTypeImpl;
            ParameterizedTypeImpl parameterizedTypeImpl2 = z2 ? (ParameterizedTypeImpl) parameterizedType2 : null;
            Type[] actualTypeArguments2 = parameterizedTypeImpl2 != null ? parameterizedTypeImpl2.typeArguments : parameterizedType2.getActualTypeArguments();

            // Owner types are compared recursively. Raw types and argument arrays use equals
            // element by element, not this method.
            return typesEqual(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType())
                && parameterizedType.getRawType().equals(parameterizedType2.getRawType())
                && Arrays.equals(actualTypeArguments, actualTypeArguments2);
        } else if (type instanceof GenericArrayType) {
            if (type2 instanceof Class) {
                return typesEqual(((Class) type2).getComponentType(), ((GenericArrayType) type).getGenericComponentType());
            }
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }

            return typesEqual(((GenericArrayType) type).getGenericComponentType(), ((GenericArrayType) type2).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }

            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;

            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        } else if (type instanceof TypeVariable) {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }

            TypeVariable typeVariable = (TypeVariable) type;
            TypeVariable typeVariable2 = (TypeVariable) type2;

            // Type variables match only when declared by the same generic element and sharing a
            // name, so T of two different classes differs.
            return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName());
        }

        return false;
    }

    /**
     * Formats two HH:mm times, read as UTC, as "h:mm a - h:mm a" in the default zone. Returns null
     * if either time cannot be parsed.
     */
    @Nullable
    public static String formatHoursRange(String str, String str2) {
        // Stays null unless both times parse and formatting completes; parse errors are printed
        // and swallowed.
        String formattedHours = null;

        try {
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            SimpleDateFormat sdfInput = new SimpleDateFormat(HOUR_24_FORMAT, Locale.ENGLISH);

            sdfDate.setTimeZone(TimeZone.getTimeZone("UTC"));

            sdfInput.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date now = new Date();
            String today = sdfDate.format(now);

            // An "HH:mm" string alone parses to that time on the epoch day in UTC, which the
            // branch without DST formats directly.
            Date startDate = sdfInput.parse(str);
            Date endDate = sdfInput.parse(str2);

            SimpleDateFormat sdfOutput = new SimpleDateFormat(HOURS_FORMAT, Locale.ENGLISH);

            boolean isDst = java.util.TimeZone.getDefault().inDaylightTime(now);

            // Set the formatter to the device's timezone, which applies DST itself
            String timezoneId = isDst
                ? java.util.TimeZone.getDefault().getDisplayName(true, java.util.TimeZone.SHORT)
                : java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT);

            // Output uses the device's default zone, so the UTC inputs are shifted by its offset.
            sdfOutput.setTimeZone(java.util.TimeZone.getDefault());

            if (startDate != null && endDate != null) {
                // During DST the times are parsed again onto today's UTC date, so the offset in
                // force today applies. For a zone at +1 in winter and +2 in summer, "09:00" on the
                // epoch day shows as 10:00 AM, while on a summer date it shows as 11:00 AM.
                if (java.util.TimeZone.getDefault().inDaylightTime(now)) {
                    // for DST

                    // Define a custom date format with HH:mm
                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                    dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                    // Create Date objects for start and end times

                    Date startTime = dateTimeFormat.parse(today + " " + str);
                    Date endTime = dateTimeFormat.parse(today + " " + str2);

                    if (startTime != null && endTime != null) {
                        // An end time before the start time belongs to the next day
                        if (endTime.getTime() < startTime.getTime()) {
                            // Increment the date for endTime by one day
                            Calendar calendar = Calendar.getInstance();
                            // The Calendar shift by one day and the UTC date format give the next
                            // UTC date, e.g. 22:00 to 02:00 places 02:00 on tomorrow.
                            calendar.setTime(endTime);
                            calendar.add(Calendar.DATE, 1); // Move to the next day
                            String nextDay = sdfDate.format(calendar.getTime());

                            endTime = dateTimeFormat.parse(nextDay + " " + str2);
                        }

                        if (endTime != null) {
                            long startTimeValue = startTime.getTime();
                            long endTimeValue = endTime.getTime();

                            startDate = new Date(startTimeValue);
                            endDate = new Date(endTimeValue);

                            // Only times are shown, so the date move changes the result only
                            // through that day's zone offset.
                            formattedHours = sdfOutput.format(startDate) + " - " + sdfOutput.format(endDate);
                        }
                    }
                } else {
                    formattedHours = sdfOutput.format(startDate) + " - " + sdfOutput.format(endDate);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedHours;
    }

    /**
     * A cached country supplies the name even when its applicationName field is null; the app_name
     * resource is used only when no country is cached.
     */
    public static String format(Context context) {
        String defaultAppName = context.getResources().getString(R.string.app_name);

        if (AppCache.getInstance().getCountry() != null)
            return AppCache.getInstance().getCountry().applicationName;

        return defaultAppName;
    }

    public static String format(Store store) {
        // Maps Sunday to 0 through Saturday to 6 as the index into opening hours, so a list
        // shorter than 7 has no entry for the later days and gives "".
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;

        if (store.getAttributes().getOpeningHours() == null || day >= store.getAttributes().getOpeningHours().size())
            return "";

        try {
            // The closing time is parsed in the default locale and the default zone, then moved
            // onto today's date below.
            Date close = new SimpleDateFormat(HOUR_24_FORMAT, Locale.getDefault()).
                parse(store.getAttributes().getOpeningHours().get(day).getClosed());

            SimpleDateFormat sdf12Hour = new SimpleDateFormat(HOURS_FORMAT, Locale.getDefault());

            if (close != null) {
                Calendar now = Calendar.getInstance();
                // Seconds are zeroed so that now lines up with the minute-level closing time.
                now.set(Calendar.SECOND, 0);

                Calendar closeCalendar = Calendar.getInstance();
                closeCalendar.setTime(close);
                closeCalendar.set(Calendar.YEAR, now.get(Calendar.YEAR));
                closeCalendar.set(Calendar.MONTH, now.get(Calendar.MONTH));
                closeCalendar.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));

                long diffMillis = closeCalendar.getTime().getTime() - now.getTime().getTime();
                long twoHoursInMillis = 2 * 60 * 60 * 1000;

                // Two hours or less left, e.g. now 20:30 and close 22:00 gives 90 minutes, picks
                // the closing-soon text. A closing time already past today gives a negative
                // difference and the same text.
                if (diffMillis <= twoHoursInMillis) {
                    return AppCache.getInstance().translateOrDefault("closing_soon", "Closing soon - order before (x)")
                        .replace("(x)", toLatinDigits(sdf12Hour.format(close).replace("AM", AppCache.getInstance().translate("am")).
                            replace("PM", AppCache.getInstance().translate("pm"))));
                } else {
                    return AppCache.getInstance().translateOrDefault("open_until", "Open until (x)")
                        .replace("(x)", toLatinDigits(sdf12Hour.format(close).replace("AM", AppCache.getInstance().translate("am")).
                            replace("PM", AppCache.getInstance().translate("pm"))));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String toThumbnailUrl(String imageUrl) {
        // Only URLs on the image CDN host are rewritten; any other URL is returned unchanged.
        if (imageUrl.contains("https://cdn.images.example")) {
            final String optimizations = "/cdn-cgi/image/width=(w),height=(h)".
                replace("(w)", String.valueOf(1000)).
                replace("(h)", String.valueOf(500));
            // The resize segment goes before the last path segment, which keeps its slash, e.g.
            // ".../menu/pic.jpg" becomes ".../menu/cdn-cgi/image/width=1000,height=500/pic.jpg".
            final int splitIndex = imageUrl.lastIndexOf("/");
            final String baseUrl = imageUrl.substring(0, splitIndex);
            final String imageName = imageUrl.substring(splitIndex);

            return baseUrl + optimizations + imageName;
        }

        return imageUrl;
    }

    public static String toCardImageUrl(String imageUrl) {
        // Same rewrite as toThumbnailUrl but for a 450 by 450 cover crop at quality 80 in webp.
        if (imageUrl.contains("https://cdn.images.example")) {
            final String optimizations = "/cdn-cgi/image/fit=cover,quality=80,format=webp,width=(w),height=(h)".
                replace("(w)", String.valueOf(450))
                .replace("(h)", String.valueOf(450));
            final int splitIndex = imageUrl.lastIndexOf("/");
            final String baseUrl = imageUrl.substring(0, splitIndex);
            final String imageName = imageUrl.substring(splitIndex);

            return baseUrl + optimizations + imageName;
        }

        return imageUrl;
    }

    public static Rect getScreenBounds(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);

        // From API 30, the bounds come from the current window's metrics, which can be smaller
        // than the display in multi-window mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // use window metrics for R+
            WindowMetrics metrics = wm.getCurrentWindowMetrics();

            return metrics.getBounds();
        }

        // before R we use old (deprecated) API
        Display display = wm.getDefaultDisplay();
        Point screenSize = new Point();

        // getRealSize includes system decorations, and the rectangle starts at (0, 0) and spans
        // that size.
        display.getRealSize(screenSize);

        Rect bounds = new Rect();

        bounds.right = screenSize.x;
        bounds.bottom = screenSize.y;

        return bounds;
    }

    /**
     * Pattern for 24-hour times as stored in opening hours.
     */
    public static final String HOUR_24_FORMAT = "HH:mm";
    /**
     * 12-hour display pattern whose AM/PM marker is later swapped for translated labels.
     */
    public static final String HOURS_FORMAT = "h:mm a";

    /**
     * Returns the first constant named "Restaurant" in any case, falling back to
     * ConceptType.Restaurant.
     */
    public static ConceptType getConcept() {
        ConceptType[] types = ConceptType.values();

        for (ConceptType type : types) {
            if ("Restaurant".equalsIgnoreCase(type.name().toString()))
                return type;
        }

        return ConceptType.Restaurant;
    }

    /**
     * distance is in meters; a negative value gives "". Units come from the translated
     * "kilometers" and "meters" labels.
     */
    public static String formatDistance(double distance) {
        if (distance >= 0.0d) {
            // From 10000 m, kilometers are truncated to whole numbers with grouping, e.g. 12345
            // gives "12" and 1234567 gives "1,234" before digit conversion.
            if (distance >= 10000.0d) {
                DecimalFormat decimalFormat = new DecimalFormat("#,###");

                String format = decimalFormat.format((int) (distance / 1000.0d));

                return PriceFormatter.toLatinDigits(format) + " " + AppCache.getInstance().translate("kilometers");
            } else if (distance >= 1000.0d) {
                DecimalFormat decimalFormat2 = new DecimalFormat("#,###.0");

                String formatDecimal = decimalFormat2.format(distance / 1000.0d);

                return PriceFormatter.toLatinDigits(formatDecimal) + " " + AppCache.getInstance().translate("kilometers");
            } else if (distance >= 100.0d) {
                return PriceFormatter.toLatinDigits(String.format(AppHelper.displayLocale(),
                    "%d ", (int) distance)) + AppCache.getInstance().translate("meters");
            }

            return PriceFormatter.toLatinDigits(String.format(AppHelper.displayLocale(),
                "%.1f ", distance)) + AppCache.getInstance().translate("meters");
        }

        return "";
    }

    /**
     * The two single values are checked before the array, so strArr is read only when both are
     * null. The result is null when every candidate is null.
     */
    public static String firstNonNull(String[] strArr, String str, String str2) {
        if (str != null) {
            return str;
        }

        if (str2 != null) {
            return str2;
        }

        for (String str3 : strArr) {
            if (str3 != null) {
                return str3;
            }
        }

        return null;
    }

    /**
     * Whole prices never show decimals. Fractional prices use the concept's decimal places in
     * English formatting, e.g. 12.5 with 3 places gives "12.500" and 12.0 gives "12". With 0
     * places the (int) cast truncates, so 12.99 gives "12".
     */
    public static String formatPrice(double price) {
        int decimalPlaces = AppCache.getInstance().getConcept().getDecimalPlaces();

        String priceString;

        if (decimalPlaces > 0 && price != (int) price) {
            String format = "%." + decimalPlaces + "f";

            priceString = String.format(Locale.ENGLISH, format, price);
        } else {
            priceString = "" + (int) price;
        }

        return toLatinDigits(priceString);
    }

    /** Rounds half up to the concept's decimal places, e.g. 12.345 with 2 places gives 12.35. */
    public static double roundAmount(double amount) {
        int decimalPlaces = AppCache.getInstance().getConcept().getDecimalPlaces();

        // Going through String.valueOf keeps the decimal text, so 1.005 rounds to 1.01; a
        // BigDecimal built from the raw double would see 1.00499… and give 1.00.
        return new java.math.BigDecimal(String.valueOf(amount)).setScale(decimalPlaces, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** A points balance with thousands grouping, in Latin digits, e.g. 12500 gives "12,500". */
    public static String formatPoints(int points) {
        return new DecimalFormat("#,###", new java.text.DecimalFormatSymbols(Locale.ENGLISH)).format(points);
    }

    /** True when the order's latitude and longitude are both stored. */
    public static boolean hasOrderLocation() {
        return !AppCache.getInstance().getOrderLatitude().isEmpty() && !AppCache.getInstance().getOrderLongitude().isEmpty();
    }

    public static SpannedString formatPriceSpanned(double price) {
        // Delegates to the shared CurrencyFormatter with its flag set to true; formatAmount makes
        // the same call.
        return CurrencyFormatter.INSTANCE.formatCurrency(price, true);
    }

    public static SpannedString formatAmount(double amount) {
        return CurrencyFormatter.INSTANCE.formatCurrency(amount, true);
    }

    /**
     * Shows today's open and close times in 12-hour form, with AM/PM replaced by the translated
     * labels and digits passed through toLatinDigits. A missing entry for today gives "".
     */
    public static String getOpeningHoursText(Store store) {
        int currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;

        if (store.getAttributes().getOpeningHours() == null || currentDayOfWeek >= store.getAttributes().getOpeningHours().size())
            return "";

        try {
            SimpleDateFormat sdf24Hour = new SimpleDateFormat(HOUR_24_FORMAT, Locale.getDefault());

            Date open = sdf24Hour.parse(store.getAttributes().getOpeningHours().get(currentDayOfWeek).getOpen());

            Date close = sdf24Hour.parse(store.getAttributes().getOpeningHours().get(currentDayOfWeek).getClosed());

            SimpleDateFormat sdf12Hour = new SimpleDateFormat(HOURS_FORMAT, Locale.getDefault());

            return toLatinDigits(sdf12Hour.format(open).replace("AM", AppCache.getInstance().translate("am")).
                replace("PM", AppCache.getInstance().translate("pm")) + " - " + sdf12Hour.format(close)
                .replace("AM", AppCache.getInstance().translate("am"))
                .replace("PM", AppCache.getInstance().translate("pm")));
        } catch (ParseException e) {
            e.printStackTrace();

            // If either time fails to parse, the raw stored strings are joined with " - " instead.
            return toLatinDigits(store.getAttributes().getOpeningHours().get(currentDayOfWeek).getOpen()
                + " - " + store.getAttributes().getOpeningHours().get(currentDayOfWeek).getClosed());
        }
    }

    /**
     * Reduces a reflective type to the class that erases it: a parameterized type gives its raw
     * class, a type variable gives Object, and a wildcard uses its first upper bound.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;

            Type rawType = parameterizedType.getRawType();

            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;

            Type genericComponentType = genericArrayType.getGenericComponentType();

            // A generic array is rebuilt from its raw component, e.g. List<String>[] gives
            // List[].class through a zero-length instance.
            return Array.newInstance(getRawClass(genericComponentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;

            return getRawClass(wildcardType.getUpperBounds()[0]);
        }

        // Null and unknown Type implementations end here, and the message reports the offending
        // type and its class.
        String className = type == null ? "null" : type.getClass().getName();

        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes the compiler
        // undeclared. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
        // so flow analysis sees the throw.
        throw (T) thrown;
    }
}
