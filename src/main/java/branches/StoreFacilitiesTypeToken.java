/*
 * Gives Gson the generic type of a facility list so it can parse it.
 */
package branches;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class StoreFacilitiesTypeToken extends TypeToken<ArrayList<Facility>> {
}
