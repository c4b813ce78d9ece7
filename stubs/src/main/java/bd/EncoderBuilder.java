// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase encoders and the data transport CCT backend, renamed); only the members the project's code calls.
package bd;

import ad.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

/** Collects the encoder registered for each value class. */
public final class EncoderBuilder implements EncoderConfig {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public EncoderBuilder a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
