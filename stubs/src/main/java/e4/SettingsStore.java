// Stand-in for a library-internal class that the first commit names but doesn't hold (Lottie's value parser, renamed); only the members the project's code calls.
package e4;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads a value from JSON, scaled. */
public interface SettingsStore {
    Object multiply(JsonReader reader, float scale) throws IOException;
}
