/*
 * Captures the Integration type so Gson can decode JSON into it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Integration;

class IntegrationTypeToken extends TypeToken<Integration> {}
