/*
 * Gson type token that preserves List<OrderFeedback> when parsing feedback arrays.
 */
package app.delivery;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;

import java.util.List;

class OrderFeedbackListToken extends TypeToken<List<OrderFeedback>> {
}
