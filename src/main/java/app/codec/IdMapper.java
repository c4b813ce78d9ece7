/*
 * Serves as one reusable callback object: the int chosen at construction picks which branch each
 * interface method runs. The branches turn JSON elements and protobuf messages into bytes, decode
 * JSON objects into records through builders, map modifier items to ids and integers to strings,
 * and test whether modifier items are selected. Some branches build further instances, so types
 * call each other: type 1 decodes list elements with type 3, and type 19 tests items with type 22.
 * The only state is the fixed type field, apart from the static JsonReaders.holder read by type 5.
 */
package app.codec;

import android.util.Base64;
import android.util.JsonReader;

import auth.AuthResult;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import data.FileInfo;

import elements.JsonElement;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.holder2.TaggedHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.parcel.JsonCodec;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * If a method's switch does not list a type, that type runs the method's default branch instead of
 * failing.
 */
public final class IdMapper implements JsonDecoder, Continuation, SuccessContinuation, Predicate, Function, OnCompleteListener, io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the merged bodies this instance runs.
    public final int type;

    public IdMapper(int i) {
        this.type = i;
    }

    public final boolean test(Object obj) {
        switch (this.type) {
            case 19:
                Sequence of = CollectionsKt.asSequence(((ModifierGroup) obj).getModifierItems());
                // Type 22 is not listed in test, so it runs the default branch and checks each
                // item's selected flag. any stops at the first true: items [unselected, selected]
                // give true after two checks, and an empty item list gives false.
                IdMapper idMapper = new IdMapper(22);
                return SequencesKt.any(of, item -> idMapper.test(item));
            case 21:
                return ((ModifierItem) obj).getAttributes().isSelected();
            default:
                ModifierItem modifierItem = (ModifierItem) obj;
                return modifierItem.getAttributes().isSelected();
        }
    }

    public final Object apply(Object obj) {
        switch (this.type) {
            case 5:
                JsonElement jsonElement = (JsonElement) obj;
                // holder is static shared state, so it must be set before type 5 runs;
                // requireNonNull throws NullPointerException if it is not.
                TaggedHolder taggedHolder = JsonReaders.holder;
                Objects.requireNonNull(taggedHolder);
                StringWriter stringWriter = new StringWriter();
                // A StringWriter raises no IOException itself, so the catch only covers writeJson.
                // Whatever text was written before such a failure is still encoded and returned.
                try {
                    taggedHolder.writeJson(stringWriter, jsonElement);
                } catch (IOException unused) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            case 8:
                MessagingClientEventExtension encodedMessage = (MessagingClientEventExtension) obj;
                Objects.requireNonNull(encodedMessage);
                // The message writes into an in-memory stream that grows as needed, so no size has
                // to be computed first.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encodedMessage.writeTo(byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 9:
                AbstractMessageLite message = (AbstractMessageLite) obj;
                // getClass() throws NullPointerException on a null message before any bytes are
                // allocated.
                message.getClass();
                try {
                    int serializedSize = message.getSerializedSize();
                    // The array is sized exactly from getSerializedSize. Writing past it makes
                    // CodedOutputStream throw an IOException, which becomes the RuntimeException
                    // below.
                    byte[] bArr = new byte[serializedSize];
                    CodedOutputStream output = CodedOutputStream.newInstance(bArr, 0, serializedSize);
                    message.writeTo(output);
                    // If fewer bytes are written than were reported, the write is rejected. For
                    // example, a size of 10 with 8 bytes written leaves 2 and throws
                    // IllegalStateException.
                    if (output.spaceLeft() == 0) {
                        return bArr;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
                }
            case 12:
                return CollectionsKt.asSequence((List) obj);
            case 13:
                ModifierItem modifierItem = (ModifierItem) obj;
                String id = modifierItem.getId();
                return id;
            case 14:
                // Types 14, 18, 20 and 23 all give the decimal text of the Integer, so 42 becomes
                // "42". A null value throws NullPointerException.
                Integer num = (Integer) obj;
                return num.toString();
            case 16:
                // MenuItemLoader hands this to flatMapIterable, which takes an Iterable (the list), not a Sequence
                if (obj instanceof List) return obj;
                return CollectionsKt.asSequence((List) obj);
            case 17:
                ModifierItem modifierItem2 = (ModifierItem) obj;
                String id2 = modifierItem2.getId();
                return id2;
            case 18:
                Integer num2 = (Integer) obj;
                return num2.toString();
            case 20:
                Integer num3 = (Integer) obj;
                return num3.toString();
            case 23:
                Integer num4 = (Integer) obj;
                return num4.toString();
            default:
                try {
                    // Parses the value's text as a JSON object. On malformed text the stack trace
                    // is printed and a checked Exception is thrown through sneakyThrow, so callers
                    // see it even though apply does not declare it.
                    return new JSONObject(obj.toString());
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    throw sneakyThrow(new Exception("Cannot find translation"));
                }
        }
    }

    /**
     * The task is never inspected. The result is always a fixed boxed Integer: -1 for type 6 and
     * 403 for every other type.
     */
    public final Object then(Task task) {
        switch (this.type) {
            case 6: {
                return -1;
            }
            default: {
                return 403;
            }
        }
    }

    /**
     * Keys may come in any order, and unknown keys are skipped. A key the object lacks leaves its
     * field as the builder's constructor set it.
     */
    public final Object readJson(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 0:
                return JsonReaders.readTyped(jsonReader);
            case 1:
                JsonCodec jsonCodec = new JsonCodec(20);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "frames":
                            // Each element of the "frames" array is decoded by a type-3 instance,
                            // which delegates to JsonReaders.readValue.
                            jsonCodec.frames = JsonReaders.readList(jsonReader, new IdMapper(3));
                            continue;
                        case "name":
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            jsonCodec.name = nextString;
                            continue;
                        case "importance":
                            jsonCodec.importance = jsonReader.nextInt();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // The builder's fields are all filled by the loop above, so create() runs only
                // after endObject has consumed the closing brace.
                return jsonCodec.create();
            case 2:
                FileInfo fileInfo = new FileInfo(23);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "name":
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            fileInfo.name = nextString;
                            continue;
                        case "size":
                            fileInfo.size = jsonReader.nextLong();
                            continue;
                        case "uuid":
                            // Flag 2 is Base64.NO_WRAP. The decoded bytes become a String through
                            // JsonElement.CHARSET.
                            fileInfo.uuid = new String(Base64.decode(jsonReader.nextString(), 2), JsonElement.CHARSET);
                            continue;
                        case "baseAddress":
                            fileInfo.baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                return fileInfo.build();
            case 3:
                return JsonReaders.readValue(jsonReader);
            default:
                return JsonReaders.readValue(jsonReader);
        }
    }

    /**
     * The same for every type. It casts obj to AuthResult, so other types fail with
     * ClassCastException, and returns a Task already completed with null, so the next step in the
     * chain runs at once.
     */
    public final Task then(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(null);
        return source.getTask();
    }

    public final void onComplete(Task task) {
        // Only rejects a null task; otherwise the completion is not used.
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
    }

    /**
     * Both branches only cast obj to Throwable, so a non-Throwable value throws ClassCastException
     * and anything else is consumed without effect.
     */
    public final void accept(Object obj) {
        switch (this.type) {
            case 11: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
