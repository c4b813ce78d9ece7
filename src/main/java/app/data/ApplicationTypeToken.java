/*
 * Captures the Application type for Gson decoding through its generic superclass.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

class ApplicationTypeToken extends TypeToken<Application> {}
