// Stand-in for a library-internal class that the first commit names but doesn't hold (Lottie's JSON utilities, renamed); only the members the project's code calls.
package e4;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class NumberUtils {
    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float d(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
