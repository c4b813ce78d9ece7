package app.network;

import io.ktor.utils.io.r_2;

/**
 * A MediaSpec whose content is supplied through getBody.
 */
public abstract class StreamBody extends MediaSpec {
    public abstract r_2 getBody();
}
