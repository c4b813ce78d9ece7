/*
 * Gson type token for deserialising a JSON array into a List of CustomerCar.
 */
package elvetro.callbacks;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.List;

class CustomerCarListType extends TypeToken<List<CustomerCar>> {}
