/*
 * Gson type token for a List of OrderFeedback, used when parsing feedback arrays.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;

import java.util.List;

class OrderFeedbackListType extends TypeToken<List<OrderFeedback>> {
}
