// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase encoders and the data transport CCT backend, renamed); only the members the project's code calls.
package q8;

import ad.EncoderConfig;

/** Registers encoders on a config. */
public interface ImageLoaderCallback {
    void configure(EncoderConfig encoderConfig);
}
