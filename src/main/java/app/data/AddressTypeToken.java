/*
 * Captures the Address type so Gson can deserialize JSON into it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Address;

class AddressTypeToken extends TypeToken<Address> {}
