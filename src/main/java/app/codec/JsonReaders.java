package app.codec;

import android.util.JsonReader;
import android.util.JsonToken;

import app.holder2.TaggedHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain JSON reading for IdMapper's decoders: any value as String, Double, Long, Boolean, null,
 * List or Map; arrays element by element through a decoder.
 */
public final class JsonReaders {
    // The writer IdMapper type 5 writes JSON with; unset until someone provides one.
    public static TaggedHolder holder;

    private JsonReaders() {
    }

    /** A JSON object as a map of its keys to their values, in order. */
    public static Map<String, Object> readTyped(JsonReader reader) throws IOException {
        // LinkedHashMap keeps keys in document order. A repeated key keeps its first position but
        // takes the last value.
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return map;
    }

    /** A JSON array, each element read by the decoder. */
    public static List<Object> readList(JsonReader reader, JsonDecoder decoder) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(decoder.readJson(reader));
        }
        reader.endArray();
        return list;
    }

    public static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return readTyped(reader);
            case BEGIN_ARRAY:
                // Nested arrays recurse through readValue, so one list may mix maps, lists,
                // numbers and strings.
                return readList(reader, JsonReaders::readValue);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                // Numbers are read as text so that integers keep full long precision. Text that is
                // not a long, such as "1.5", "1e3" or a value past Long.MAX_VALUE, becomes a
                // Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            default:
                // Only a string token should remain here. A name or end token makes nextString
                // throw.
                return reader.nextString();
        }
    }
}
