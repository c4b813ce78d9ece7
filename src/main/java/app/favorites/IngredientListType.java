/*
 * A Gson TypeToken that captures the Ingredient type for deserialization at runtime.
 */
package app.favorites;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Ingredient;

class IngredientListType extends TypeToken<Ingredient> {
}
