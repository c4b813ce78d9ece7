package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;

/**
 * Gson type token for reading one included ingredient of an ordered item.
 */
class OrderIngredientTypeToken extends TypeToken<OrderIngredient> {
}
