/*
 * Captures the generic type List<CustomerCard> as a Gson TypeToken, so parsing keeps the element
 * type.
 */
package app.checkout;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListToken extends TypeToken<List<CustomerCard>> {}
