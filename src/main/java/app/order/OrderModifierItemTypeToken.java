package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

/**
 * Gson type token for reading one included modifier as an order modifier.
 */
class OrderModifierItemTypeToken extends TypeToken<OrderModifierItem> {
}
