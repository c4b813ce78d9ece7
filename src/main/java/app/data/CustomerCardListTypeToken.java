/*
 * Captures List<CustomerCard> so Gson keeps the element type when decoding arrays.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListTypeToken extends TypeToken<List<CustomerCard>> {}
