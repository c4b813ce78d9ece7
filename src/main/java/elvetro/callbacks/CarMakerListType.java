/*
 * Gson type token for deserialising a JSON array into a List of CarMaker.
 */
package elvetro.callbacks;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import java.util.List;

class CarMakerListType extends TypeToken<List<CarMaker>> {}
