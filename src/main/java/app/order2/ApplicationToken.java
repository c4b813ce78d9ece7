/*
 * Captures the full generic type of Application through TypeToken's subclass trick, so Gson can
 * deserialize the "data" object into it.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

class ApplicationToken extends TypeToken<Application> {
}
