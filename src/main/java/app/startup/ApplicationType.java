package app.startup;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

/**
 * Keeps the generic type so Gson can turn the application JSON into Application.
 */
class ApplicationType extends TypeToken<Application> {

}
