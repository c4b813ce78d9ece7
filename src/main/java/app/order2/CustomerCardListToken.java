/*
 * Captures List<CustomerCard> as a full generic type so Gson can deserialize a JSON array into
 * card objects.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListToken extends TypeToken<List<CustomerCard>> {
}
