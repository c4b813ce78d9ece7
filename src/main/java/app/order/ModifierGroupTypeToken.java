/*
 * Gives Gson the ModifierGroup type for parsing modifier-group entries attached to cart items.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

class ModifierGroupTypeToken extends TypeToken<ModifierGroup> {
}
