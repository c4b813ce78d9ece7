/*
 * Contract for reading one value from a JSON stream.
 */
package app.codec;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {
    Object readJson(JsonReader jsonReader) throws IOException;
}
