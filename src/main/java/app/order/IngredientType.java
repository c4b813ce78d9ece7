/*
 * Gson type token that supplies the Ingredient type for deserialization.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Ingredient;

class IngredientType extends TypeToken<Ingredient> {
}
