/*
 * Gson type token for reading a JSON array as a List of CustomerCard.
 */
package app.account.callbacks;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListType extends TypeToken<List<CustomerCard>> {
}
