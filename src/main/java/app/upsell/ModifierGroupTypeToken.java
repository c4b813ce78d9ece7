/*
 * Supplies Gson the ModifierGroup type for the parse and copy calls in the upsell load callback.
 */
package app.upsell;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

class ModifierGroupTypeToken extends TypeToken<ModifierGroup> {
    ModifierGroupTypeToken() {
    }
}
