/*
 * Gson type token that keeps the generic type ArrayList<Facility> at runtime.
 */
package app.delivery;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class FacilityListToken extends TypeToken<ArrayList<Facility>> {
}
