/*
 * Keeps one untyped value plus an integer kind and implements many unrelated callback and
 * converter interfaces. Each method casts value to the one type it expects, so a holder only works
 * for methods that match the constructor it was built with. The roles cover form-encoding request
 * parameters, forwarding analytics events into crash-log breadcrumbs, converting performance
 * traces to protos, rebalancing byte ropes, writing JSON, choosing a crypto provider, spreading
 * values into a list, and enhancing the nullability and mutability of flexible types. Only byteAt,
 * then and size2 branch on kind; every other method ignores it.
 */
package app.holder2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.perf.metrics.Trace;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.ably.lib.types.Param;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Stack;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.analytics.AnalyticsEventReceiver;
import annotation.Annotations;
import app.annotations.CompositeAnnotations;
import app.attributes.TypeAttributesFactory;
import app.breadcrumbs.BreadcrumbSource;
import app.builtins.ClassMapping;
import app.bytes.ByteChunk;
import app.bytes.RopeChunk;
import app.calendar.TitleFormatter;
import okhttp3.ResponseBody;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import app.types.FlexibleTypes;
import retrofit2.Converter;
import app.core.DialogBuilder;
import app.crashlytics.BreadcrumbHandler;
import app.crashlytics.CrashlyticsController;
import app.crashlytics.CrashlyticsCore;
import app.crashlytics.LogWriteTask;
import app.crashlytics.TaskUtils;
import app.crashlytics.UncaughtExceptionTask;
import app.crashlytics.settings.SettingsProvider;
import app.crypto.EngineFactory;
import app.crypto.EnginePolicy;
import com.google.crypto.tink.subtle.EngineWrapper;
import app.defaults.DefaultMarker;
import app.descriptors.ClassDescriptor;
import meta.Classifier;
import app.descriptors.TypeParameterDescriptor;
import app.enhancement.EnhancementMappings;
import app.enhancement.MutabilityQualifier;
import app.enhancement.NotNullTypeParameter;
import app.enhancement.NullabilityQualifier;
import app.enhancement.TypeEnhancement;
import app.enhancement.TypePosition;
import app.enhancement.TypeQualifiers;
import app.errors.ErrorTypes;
import java.util.function.Function;
import app.json.JsonEncoderContext;
import app.json.JsonEncoderSettings;
import app.lookup.BuiltInsLookup;
import app.codec.IdMapper;
import app.mapping.MutabilityMapper;
import app.measurement.InternalEventLogger;
import app.model.ValueSource;
import app.names.FqName;
import app.names.FqNameUnsafe;
import app.network.ResponseCallback;
import app.perf.metrics.Counter;
import app.perf.proto.PerfSessionMessage;
import app.perf.proto.TraceMetric;
import app.perf.proto.TraceMetricBuilder;
import app.perf.session.PerfSession;
import app.predicates.Predicate;
import app.raw.RawTypeImpl;
import app.resolve.DescriptorUtils;
import app.savedstate.SettingsStore;
import app.settings.EnhancementSettings;
import app.strings.StringUtil;
import types.FlexibleType;
import types.KotlinType;
import app.types.RawType;
import types.UnwrappedType;
import types.TypeAttributes;
import types.TypeConstructor;
import app.types.TypeProjection;
import app.types.TypeProjectionBase;
import app.types.TypeProjections;
import kotlin.Triple;
import types.SimpleTypeBase;
import app.types.Variance;
import kotlin.jvm.internal.Intrinsics;
import app.util3.TypeUtils;
import app.wrap.TypeWrapping;

public final class TaggedHolder implements io.ably.lib.http.HttpCore.RequestBody, FontApplier, Continuation, InternalEventLogger, ResponseCallback, EnginePolicy, BreadcrumbSource, AnalyticsEventReceiver, TitleFormatter, Function, Predicate, Converter {
    // Selects which role this holder plays and how "value" is interpreted.
    public int kind;
    /**
     * Set only by the constructors and by registerBreadcrumbHandler. A mismatched cast in any
     * method throws ClassCastException. It stays null when the (int, int) constructor is used with
     * any kind other than 25.
     */
    public Object value;

    /**
     * Delegates to the general constructor with kind 3.
     */
    public TaggedHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 3);
    }

    @Override
    public final void logInternalEvent(String name, Bundle bundle) {
        // TextUtils.isEmpty also treats null as empty, so only a null or empty name reaches the
        // logging path; any other name throws after the value cast.
        if (!TextUtils.isEmpty(name)) {
            ((EventLogger) this.value).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventLogger logger = (EventLogger) this.value;
        ((MeasurementServices) logger.services).clock.getClass();
        // Logs the given bundle under the fixed name "_err" with origin "auto", stamped with the
        // current wall-clock time in milliseconds.
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an Object[] of exactly two elements, a List followed by a Loyalty; any
        // other length throws before any cast.
        Object[] values = (Object[]) obj;
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        IdMapper mapper = (IdMapper) this.value;
        Object first = values[0];
        Object second = values[1];
        // The mapper is only checked for null here; it takes no part in building the result.
        mapper.getClass();
        List list = (List) first;
        Loyalty loyalty = (Loyalty) second;
        // The order is swapped: for [list, loyalty] the result is Pair(loyalty, list).
        return new Pair<>(loyalty, list);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Replaces whatever value held before; onEvent reads this handler, so events that arrive
        // before registration are dropped.
        this.value = handler;
        // Level 3 is Log.DEBUG, so the message only appears when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final Object convert(Object body) throws IOException {
        ResponseBody responseBody = (ResponseBody) body;
        // A null result from the delegate converter becomes Optional.empty(), not a null return.
        return Optional.ofNullable(((Converter) this.value).convert(responseBody));
    }

    @Override
    public final void onResponse(String key, int responseCode, Throwable error, byte[] response, Map headers) {
        ((UploadHandler) this.value).handleResponse(key, responseCode, error, response, headers);
    }

    /**
     * Produces "key=value" pairs joined by '&', with each part URL-encoded as UTF-8. For example,
     * params a="x y" and b="1" give "a=x+y&b=1". An empty array yields zero bytes.
     */
    @Override
    public final byte[] getEncoded() {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < ((Param[]) this.value).length; i++) {
                if (i != 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(((Param[]) this.value)[i].key, "UTF-8"));
                builder.append('=');
                builder.append(URLEncoder.encode(((Param[]) this.value)[i].value, "UTF-8"));
            }
            return builder.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        SettingsStore store = (SettingsStore) this.value;
        // The store is refreshed, with false, only when setTypeface reports a change.
        if (store.setTypeface(typeface)) {
            store.refresh(false);
        }
    }

    @Override
    public final void onEvent(String name, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
        // Stays a no-op until registerBreadcrumbHandler has stored a handler.
        if (handler != null) {
            try {
                // The "$A$:" prefix is followed by the event serialized as JSON by toEventJson.
                String breadcrumb = "$A$:" + toEventJson(name, bundle);
                CrashlyticsCore core = handler.core;
                core.getClass();
                // The breadcrumb time is milliseconds since the core's start time, not an absolute
                // timestamp.
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                controller.getClass();
                LogWriteTask task = new LogWriteTask(controller, timestamp, breadcrumb);
                // The write runs on the controller's background worker, so this call returns
                // without waiting for the log to be written.
                controller.backgroundWorker.submit(task);
            } catch (JSONException e) {
                // A bundle value that cannot go into JSON drops only this breadcrumb; the
                // exception is not rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final String getContentType() {
        // Matches the body format produced by getEncoded.
        return "application/x-www-form-urlencoded";
    }

    /**
     * For name "view" and a bundle {id: 7}, returns {"name":"view","parameters":{"id":7}};
     * JSONObject does not promise key order in the output.
     */
    public static String toEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Requires value to be an ArrayList, as created by the int-capacity constructor.
     */
    public final void add(Object obj) {
        ((ArrayList) this.value).add(obj);
    }

    /**
     * The result is the month label, a single space, then the year in decimal digits.
     */
    @Override
    public final CharSequence format(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        // day.getMonth() counts from 0 (material-calendarview 1.4.3), so it indexes the labels
        // directly. The constructor guarantees at least 12 labels.
        return new SpannableStringBuilder().append(((CharSequence[]) this.value)[day.getMonth()]).append(" ").append(String.valueOf(day.getYear()));
    }

    @Override
    public final Object getSecureInstance(String algorithm) throws GeneralSecurityException {
        // The order of these names sets the provider preference; providers not installed on the
        // device are skipped.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        EngineFactory factory = EngineFactory.INSTANCE;
        ArrayList providers = new ArrayList();
        // The bound of 3 matches the length of providerNames.
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Iterator it = providers.iterator();
        Exception firstError = null;
        // Returns from the first provider whose getInstance succeeds. Later providers are tried
        // only after a failure.
        while (it.hasNext()) {
            try {
                return ((EngineWrapper) this.value).getInstance(algorithm, (Provider) it.next());
            } catch (Exception e) {
                // Only the first failure is kept, as the cause of the final exception.
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // When none of the named providers is installed, the loop never runs and the cause is
        // null.
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    /**
     * Appends every element of obj to the ArrayList in value. A null obj adds nothing. The checks
     * run in order, so a Collection, which is also Iterable, goes through the bulk addAll.
     */
    public final void addAllElements(Object obj) {
        if (obj == null) {
            return;
        }
        // Only reference arrays match; a primitive array such as int[] is neither Object[] nor
        // Iterable nor Iterator, so it reaches the UnsupportedOperationException.
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            if (array.length > 0) {
                ((ArrayList) this.value).ensureCapacity(((ArrayList) this.value).size() + array.length);
                Collections.addAll((ArrayList) this.value, array);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) obj);
        } else {
            if (obj instanceof Iterable) {
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    ((ArrayList) this.value).add(it.next());
                }
            } else if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            } else {
                // A bare Iterator is drained, so the caller's iterator is exhausted afterwards.
                Iterator iterator = (Iterator) obj;
                while (iterator.hasNext()) {
                    ((ArrayList) this.value).add(iterator.next());
                }
            }
        }
    }

    /**
     * Builds a TraceMetric from the Trace in value, copying its name, start time in microseconds,
     * duration to the end time, counters, subtraces, custom attributes and perf sessions.
     */
    public final TraceMetric toProto() {
        TraceMetricBuilder builder = TraceMetric.newBuilder();
        builder.setName(((Trace) this.value).getName());
        builder.setClientStartTimeUs(((Trace) this.value).getStartTime().getMicros());
        Trace trace = (Trace) this.value;
        builder.setDurationUs(trace.getStartTime().getDurationMicros(trace.getEndTime()));
        for (Counter counter : (Collection<Counter>) ((Trace) this.value).getCounters().values()) {
            String name = counter.name;
            long count = counter.count.get();
            name.getClass();
            // copyOnWrite must run before each change to builder.instance so that the builder's
            // private message is the one being mutated.
            builder.copyOnWrite();
            TraceMetric.mutableCounters((TraceMetric) builder.instance).put(name, count);
        }
        ArrayList subtraces = ((Trace) this.value).getSubtraces();
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                // Each subtrace is converted by a fresh holder of kind 14, so recursion goes as
                // deep as the subtrace nesting.
                TraceMetric proto = new TaggedHolder(subtrace, 14).toProto();
                builder.copyOnWrite();
                TraceMetric.addSubtrace((TraceMetric) builder.instance, proto);
            }
        }
        Map<String, String> attributes = ((Trace) this.value).getAttributes();
        builder.copyOnWrite();
        TraceMetric.mutableCustomAttributes((TraceMetric) builder.instance).putAll(attributes);
        Trace sessionTrace = (Trace) this.value;
        List sessions;
        // The sessions list is locked while it is copied, so the snapshot is consistent with
        // concurrent writers; null entries are dropped and the copy is read-only.
        synchronized (sessionTrace.getSessions()) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (PerfSession session : (List<PerfSession>) sessionTrace.getSessions()) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        PerfSessionMessage[] sessionMessages = PerfSession.buildAndSort(sessions);
        // A null result from buildAndSort leaves the perf sessions field unset.
        if (sessionMessages != null) {
            List sessionList = Arrays.asList(sessionMessages);
            builder.copyOnWrite();
            TraceMetric.addAllPerfSessions((TraceMetric) builder.instance, (List) sessionList);
        }
        return (TraceMetric) builder.build();
    }

    // Rebalances a rope of byte chunks using the depth/length table of RopeChunk.
    public final void pushRope(ByteChunk chunk) {
        // Uses the Stack in value, so the holder must be built with kind 25.
        if (chunk.isBalanced()) {
            int size = chunk.size();
            int[] minLengths = RopeChunk.MIN_LENGTH_BY_DEPTH;
            // Finds the index of the largest table entry that does not exceed size. If size lies
            // strictly between the entries at indexes 3 and 4, binarySearch returns -5, and
            // -(-5+1)-1 gives 3.
            int depth = Arrays.binarySearch(minLengths, size);
            if (depth < 0) {
                depth = (-(depth + 1)) - 1;
            }
            // Reads the entry one above depth, so the table must have an entry past every depth
            // that a chunk size can reach.
            int nextMinLength = minLengths[depth + 1];
            // If the stack is empty, or its top is at least as long as the next threshold, the
            // chunk is pushed unchanged.
            if (!((Stack) this.value).isEmpty() && ((ByteChunk) ((Stack) this.value).peek()).size() < nextMinLength) {
                int minLength = minLengths[depth];
                ByteChunk left = (ByteChunk) ((Stack) this.value).pop();
                // Popped chunks become the left side because the stack top holds the bytes just
                // before the new chunk, so byte order is kept.
                while (!((Stack) this.value).isEmpty() && ((ByteChunk) ((Stack) this.value).peek()).size() < minLength) {
                    left = new RopeChunk((ByteChunk) ((Stack) this.value).pop(), left);
                }
                RopeChunk rope = new RopeChunk(left, chunk);
                // The merged rope keeps absorbing stack entries while the top is shorter than the
                // threshold above the rope's own depth.
                while (!((Stack) this.value).isEmpty()) {
                    int[] depthLengths = RopeChunk.MIN_LENGTH_BY_DEPTH;
                    int ropeDepth = Arrays.binarySearch(depthLengths, rope.totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth = (-(ropeDepth + 1)) - 1;
                    }
                    if (((ByteChunk) ((Stack) this.value).peek()).size() >= depthLengths[ropeDepth + 1]) {
                        break;
                    }
                    rope = new RopeChunk((ByteChunk) ((Stack) this.value).pop(), rope);
                }
                ((Stack) this.value).push(rope);
                return;
            }
            ((Stack) this.value).push(chunk);
            return;
        } else if (chunk instanceof RopeChunk) {
            RopeChunk rope = (RopeChunk) chunk;
            pushRope(rope.left);
            pushRope(rope.right);
            return;
        } else {
            String className = String.valueOf(chunk.getClass());
            // Any other unbalanced ByteChunk subtype is rejected.
            throw new IllegalArgumentException(StringUtil.appendAll(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
        }
    }

    public final void writeJson(Writer writer, Object obj) throws IOException {
        JsonEncoderSettings settings;
        JsonEncoderContext context = new JsonEncoderContext(writer, (settings = (JsonEncoderSettings) this.value).objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
        // add and finish must run in this order before the flush. Flushing pushes buffered output
        // to writer, which is left open for the caller.
        context.add(obj);
        context.finish();
        context.jsonWriter.flush();
    }

    /**
     * Returns a triple of the enhanced type (null when unchanged), the number of qualifier indexes
     * used by this type and its arguments, and whether the enhancement is for warning only.
     * Indexes follow pre-order: for A<B, C<D>> at index 0, B is 1, C is 2, D is 3, and the size is
     * 4.
     */
    public final Triple<UnwrappedType, Integer, Boolean> computeFlexibleType(UnwrappedType type, androidx.navigation.z_2 qualifiersAt, int index, TypePosition position, boolean isBoundOfRawType, boolean isSuperTypesEnhancement) {
        Intrinsics.checkNotNullParameter(position, "<this>");
        TypePosition inflexible = TypePosition.INFLEXIBLE;
        // Arguments are skipped only when both flags are set, that is, for a raw type's bound
        // during supertype enhancement.
        boolean shouldEnhanceArguments = !isSuperTypesEnhancement || !isBoundOfRawType;
        boolean shouldEnhancePosition = position != inflexible;
        if (!shouldEnhancePosition && type.getArguments().isEmpty()) {
            // An inflexible type with no arguments has nothing to enhance and uses one index.
            return new Triple<>(null, 1, false);
        }
        Classifier classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier == null) {
            // Without a declaration descriptor the result is unchanged with size 1, and the
            // arguments are not visited.
            return new Triple<>(null, 1, false);
        }
        TypeQualifiers qualifiers = (TypeQualifiers) qualifiersAt.invoke(Integer.valueOf(index));
        CompositeAnnotations nullabilityAnnotations = TypeEnhancement.ENHANCED_NULLABILITY;
        Classifier enhancedClassifier;
        enhance: {
            if (shouldEnhancePosition && classifier instanceof ClassDescriptor) {
                // A read-only qualifier on a lower bound swaps a read-only collection class for
                // its mutable counterpart.
                if (qualifiers.mutability == MutabilityQualifier.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    String prefix = ClassMapping.PREFIX;
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classDescriptor);
                    HashMap readOnlyToMutable = ClassMapping.READ_ONLY_TO_MUTABLE;
                    if (readOnlyToMutable.containsKey(fqName)) {
                        FqName mutableName = (FqName) readOnlyToMutable.get(DescriptorUtils.getFqName(classDescriptor));
                        if (mutableName == null) {
                            // A read-only name present in the map but mapped to null is an error,
                            // not a silent skip.
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                        }
                        enhancedClassifier = BuiltInsLookup.getBuiltIns(classDescriptor).getBuiltInClassByFqName(mutableName);
                        break enhance;
                    }
                }
                MutabilityQualifier mutable = MutabilityQualifier.MUTABLE;
                // A mutable qualifier on an upper bound maps a mutable collection class to its
                // read-only form; every other pairing keeps the original classifier.
                if (qualifiers.mutability == mutable && position == TypePosition.FLEXIBLE_UPPER) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    String prefix = ClassMapping.PREFIX;
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classDescriptor);
                    if (ClassMapping.MUTABLE_TO_READ_ONLY.containsKey(fqName)) {
                        enhancedClassifier = MutabilityMapper.toReadOnly(classDescriptor);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        Boolean enhancedNullability;
        if (shouldEnhancePosition) {
            NullabilityQualifier nullability = qualifiers.nullability;
            int branch;
            if (nullability == null) {
                branch = -1;
            } else {
                // A null qualifier gives branch -1; branch 1 makes the type nullable, branch 2
                // makes it non-null, and any other branch leaves nullability as it was.
                branch = EnhancementMappings.NULLABILITY_SWITCH[nullability.ordinal()];
            }
            if (branch == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (branch == 2) {
                enhancedNullability = Boolean.FALSE;
            } else {
                enhancedNullability = null;
            }
        } else {
            enhancedNullability = null;
        }
        TypeConstructor typeConstructor;
        // Falls back to the original constructor when no classifier was substituted or it has no
        // type constructor.
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.getTypeConstructor()) == null) {
            typeConstructor = type.getConstructor();
        }
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "enhancedClassifier?.typeConstructor ?: constructor");
        int globalArgIndex = index + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        Iterable parameterList = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterList.iterator();
        // Arguments and parameters are paired by position, and the shorter side ends the loop. The
        // capacity is the smaller size, with 10 used for a side that is not a collection.
        ArrayList enhancedArguments = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(arguments, 10), CollectionsKt.collectionSizeOrDefault(parameterList, 10)));
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameterIterator.next();
            TypeProjection argument = (TypeProjection) next;
            DialogBuilder argumentResult;
            if (!shouldEnhanceArguments) {
                // When arguments are skipped, each one uses zero indexes, so later positions do
                // not advance.
                argumentResult = new DialogBuilder(null, 0);
            } else if (!argument.isStarProjection()) {
                // Each argument is enhanced recursively starting at the running index; the
                // holder's payload is the new type and its value is the count of indexes used.
                argumentResult = computeArgument(argument.getType().unwrap(), qualifiersAt, globalArgIndex, isSuperTypesEnhancement);
            } else if (((TypeQualifiers) qualifiersAt.invoke(Integer.valueOf(globalArgIndex))).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                // A star projection forced to flexibility becomes a flexible type with a non-null
                // lower bound and a nullable upper bound, and uses one index.
                SimpleTypeBase unwrapped = argument.getType().unwrap();
                argumentResult = new DialogBuilder(TypeUtils.flexibleType(FlexibleTypes.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false), FlexibleTypes.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)), 1);
            } else {
                argumentResult = new DialogBuilder(null, 1);
            }
            globalArgIndex += argumentResult.value;
            KotlinType argumentType = (KotlinType) argumentResult.payload;
            Variance variance;
            TypeProjectionBase projection;
            if (argumentType == null) {
                // When no new type was produced, a substituted classifier still needs each
                // argument re-created against its new parameter, and stars stay stars. Without a
                // substitution, null means keep the original argument.
                if (enhancedClassifier == null || argument.isStarProjection()) {
                    projection = enhancedClassifier != null ? TypeProjections.makeStarProjection(parameter) : null;
                } else {
                    argumentType = argument.getType();
                    Intrinsics.checkNotNullExpressionValue(argumentType, "arg.type");
                    variance = argument.getProjectionKind();
                    Intrinsics.checkNotNullExpressionValue(variance, "arg.projectionKind");
                    projection = TypeProjections.createProjection(argumentType, variance, parameter);
                }
            } else {
                variance = argument.getProjectionKind();
                Intrinsics.checkNotNullExpressionValue(variance, "arg.projectionKind");
                projection = TypeProjections.createProjection(argumentType, variance, parameter);
            }
            enhancedArguments.add(projection);
        }
        // The number of indexes used, counting this type's own index.
        int subtreeSize = globalArgIndex - index;
        // Nothing changed at this level or in any argument, so null tells the caller to keep the
        // original type.
        if (enhancedClassifier == null && enhancedNullability == null) {
            boolean allArgumentsUnchanged = true;
            for (Object enhancedArgument : enhancedArguments) {
                if ((TypeProjection) enhancedArgument != null) {
                    allArgumentsUnchanged = false;
                    break;
                }
            }
            if (allArgumentsUnchanged) {
                return new Triple<>(null, subtreeSize, false);
            }
        }
        boolean forWarning = false;
        Annotations[] annotationParts = new Annotations[3];
        // The original annotations are merged with marker annotations for each kind of enhancement
        // that applied.
        annotationParts[0] = type.getAnnotations();
        CompositeAnnotations mutabilityAnnotations = TypeEnhancement.ENHANCED_MUTABILITY;
        annotationParts[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        CompositeAnnotations enhancedNullabilityAnnotations = TypeEnhancement.ENHANCED_NULLABILITY;
        annotationParts[2] = enhancedNullability == null ? null : enhancedNullabilityAnnotations;
        ArrayList presentAnnotations = ArraysKt.filterNotNullTo(annotationParts, new ArrayList());
        int size = presentAnnotations.size();
        if (size == 0) {
            // All three parts can be absent only when the type's own annotations are null.
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        // A single annotations object is used as it is; two or three are combined.
        TypeAttributes attributes = TypeAttributesFactory.toAttributes(size != 1 ? new CompositeAnnotations(CollectionsKt.toList(presentAnnotations), 1) : (Annotations) CollectionsKt.single(presentAnnotations));
        Iterable originalArguments = (Iterable) type.getArguments();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList newArguments = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(enhancedArguments, 10), CollectionsKt.collectionSizeOrDefault(originalArguments, 10)));
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection enhanced = (TypeProjection) next;
            // A null enhanced argument keeps the original argument at that position.
            if (enhanced != null) {
                original = enhanced;
            }
            newArguments.add(original);
        }
        // Nullability comes from the qualifier when one applied, otherwise from the original type.
        UnwrappedType enhancedType = TypeUtils.simpleType(attributes, typeConstructor, newArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isMarkedNullable(), null);
        if (qualifiers.isNotNullTypeParameter) {
            ((EnhancementSettings) this.value).getClass();
            enhancedType = new NotNullTypeParameter(enhancedType);
        }
        // Warning-only is reported only when nullability was actually changed and the qualifier is
        // marked for warnings.
        boolean isForWarning = enhancedNullability != null && qualifiers.isNullabilityQualifierForWarning ? true : forWarning;
        return new Triple<>(enhancedType, subtreeSize, isForWarning);
    }

    /**
     * Returns a holder whose payload is the enhanced type, or null when unchanged, and whose value
     * is the number of qualifier indexes used.
     */
    public final DialogBuilder computeArgument(SimpleTypeBase type, androidx.navigation.z_2 qualifiersAt, int index, boolean isSuperTypesEnhancement) {
        boolean isError = ErrorTypes.isError(type);
        SimpleTypeBase result = null;
        if (isError) {
            // Error types are never enhanced but still use one index.
            return new DialogBuilder(null, 1);
        }
        DialogBuilder argumentResult;
        if (type instanceof FlexibleType) {
            boolean isRawType = type instanceof RawType;
            FlexibleType flexibleType = (FlexibleType) type;
            // Both bounds are enhanced from the same starting index; the index count is taken from
            // the lower result.
            Triple<UnwrappedType, Integer, Boolean> lowerResult = computeFlexibleType(flexibleType.lowerBound, qualifiersAt, index, TypePosition.FLEXIBLE_LOWER, isRawType, isSuperTypesEnhancement);
            Triple<UnwrappedType, Integer, Boolean> upperResult = computeFlexibleType(flexibleType.upperBound, qualifiersAt, index, TypePosition.FLEXIBLE_UPPER, isRawType, isSuperTypesEnhancement);
            UnwrappedType lower = (UnwrappedType) lowerResult.getFirst();
            SimpleTypeBase enhancedLower = lower;
            if (enhancedLower != null || (UnwrappedType) upperResult.getFirst() != null) {
                // Neither bound is for warning, so the enhanced bounds replace the originals, each
                // falling back to its original bound when not enhanced, and a raw type stays raw.
                if (!lowerResult.getThird() && !upperResult.getThird()) {
                    UnwrappedType upperBound = flexibleType.upperBound;
                    UnwrappedType lowerBound = flexibleType.lowerBound;
                    if (isRawType) {
                        if (enhancedLower == null) {
                            lower = lowerBound;
                            enhancedLower = lower;
                        }
                        UnwrappedType upper;
                        result = new RawTypeImpl(lower, (upper = (UnwrappedType) upperResult.getFirst()) != null ? upper : upperBound);
                    } else {
                        if (enhancedLower == null) {
                            lower = lowerBound;
                            enhancedLower = lower;
                        }
                        UnwrappedType upper = (UnwrappedType) upperResult.getFirst();
                        result = TypeUtils.flexibleType(lower, upper != null ? upper : upperBound);
                    }
                } else {
                    UnwrappedType upper = (UnwrappedType) upperResult.getFirst();
                    if (upper != null) {
                        // In the warning case a missing enhanced lower bound is filled in from the
                        // enhanced upper bound, giving a flexible type whose bounds are enhanced.
                        if (enhancedLower == null) {
                            lower = upper;
                            enhancedLower = lower;
                        }
                        enhancedLower = TypeUtils.flexibleType(lower, upper);
                    } else {
                        Intrinsics.checkNotNull(enhancedLower);
                    }
                    // The warning-only result is attached to the original type through
                    // wrapEnhancement rather than replacing it.
                    result = TypeWrapping.wrapEnhancement(type, enhancedLower);
                }
            }
            argumentResult = new DialogBuilder(result, lowerResult.getSecond());
        } else {
            if (!(type instanceof UnwrappedType)) {
                // Any type that is neither flexible nor unwrapped reaches this exception.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Triple<UnwrappedType, Integer, Boolean> simpleResult = computeFlexibleType((UnwrappedType) type, qualifiersAt, index, TypePosition.INFLEXIBLE, false, isSuperTypesEnhancement);
            // A plain type is enhanced in the inflexible position; a warning-only result is
            // wrapped around the original type.
            argumentResult = new DialogBuilder(simpleResult.getThird() ? TypeWrapping.wrapEnhancement(type, (UnwrappedType) simpleResult.getFirst()) : (UnwrappedType) simpleResult.getFirst(), simpleResult.getSecond());
        }
        return argumentResult;
    }

    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable error) {
        CrashlyticsController controller = (CrashlyticsController) this.value;
        // Locking the controller makes concurrent uncaught exceptions be handled one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.backgroundWorker.submitTask(new UncaughtExceptionTask(controller, currentTimeMillis, error, thread, settingsProvider));
            try {
                // Blocks the crashing thread until the background task finishes; failures are only
                // logged and never rethrown.
                TaskUtils.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final byte byteAt(int index) {
        // Kind 8 holds the Tink-shaded ByteString; every other kind is read as the standard
        // protobuf ByteString.
        switch (this.kind) {
            case 8:
                return ((com.google.crypto.tink.shaded.protobuf.ByteString) this.value).byteAt(index);
            default:
                return ((com.google.protobuf.ByteString) this.value).byteAt(index);
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Ignores the incoming task and returns a completed task holding a copy of the
            // collection taken now, so later changes to the source do not show up in the result.
            case 2:
                ArrayList list = new ArrayList();
                list.addAll((Collection) this.value);
                return Tasks.forResult(list);
            default:
                // Copies the task's outcome, either result or exception, into the bridged
                // completion source.
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((TaskBridge) this.value).completionSource).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) ((TaskBridge) this.value).completionSource).setException(task.getException());
                }
                return null;
        }
    }

    public final int size2() {
        // Kinds 8 and 15 hold the two ByteString types; every other kind is read as an ArrayList.
        switch (this.kind) {
            case 8:
                com.google.crypto.tink.shaded.protobuf.ByteString tinkBytes = (com.google.crypto.tink.shaded.protobuf.ByteString) this.value;
                return tinkBytes.size();
            case 15:
                com.google.protobuf.ByteString protoBytes = (com.google.protobuf.ByteString) this.value;
                return protoBytes.size();
            default:
                ArrayList list = (ArrayList) this.value;
                return list.size();
        }
    }

    public final Object[] toArray2(Object[] array) {
        ArrayList list = (ArrayList) this.value;
        // Follows List.toArray(T[]): a large enough array is filled and reused, otherwise a new
        // array of the same runtime type is returned.
        return list.toArray(array);
    }

    public TaggedHolder(CharSequence[] labels) {
        this.kind = 17;
        // format indexes labels by a month from 0 to 11, so at least 12 labels are required.
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        } else if (labels.length >= 12) {
            this.value = labels;
        } else {
            throw new IllegalArgumentException("Label array is too short");
        }
    }

    /**
     * Stores obj as given; kind must match the methods that will be called on this holder.
     */
    public TaggedHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    public TaggedHolder(SlidingUpPanelLayout slidingUpPanelLayout) {
        this.kind = 18;
        this.value = slidingUpPanelLayout;
    }

    /**
     * Kind 9 pairs with getSecureInstance, which casts value to EngineWrapper.
     */
    public TaggedHolder(EngineWrapper engineWrapper) {
        this(engineWrapper, 9);
    }

    public TaggedHolder(int capacity) {
        this.kind = 23;
        // A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
        this.value = new ArrayList(capacity);
    }

    public TaggedHolder(ValueSource source) {
        this.kind = 26;
        this.value = source;
    }

    /**
     * The second argument is ignored. Only kind 25 gets an empty Stack, which pushRope needs.
     */
    public TaggedHolder(int kind, int unused) {
        this.kind = kind;
        if (kind != 25) {
            return;
        }
        this.value = new Stack();
    }

    /**
     * The argument is ignored; this always builds the kind-25 holder with an empty stack.
     */
    public TaggedHolder(Object obj) {
        this(25, 0);
    }

    public TaggedHolder() {
        DefaultMarker marker = DefaultMarker.INSTANCE;
        // Kind 24 holds the shared DefaultMarker instance.
        this.kind = 24;
        this.value = marker;
    }

    /**
     * The kind argument is ignored; the holder always gets kind 18.
     */
    public TaggedHolder(SlidingUpPanelLayout slidingUpPanelLayout, int kind) {
        this(slidingUpPanelLayout);
    }
}
