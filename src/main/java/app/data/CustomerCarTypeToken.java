/*
 * Captures the CustomerCar type for Gson decoding through its generic superclass.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

class CustomerCarTypeToken extends TypeToken<CustomerCar> {}
