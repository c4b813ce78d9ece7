/*
 * Supplies Gson the ModifierItem type for the parse and copy calls in the upsell load callback.
 */
package app.upsell;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

class ModifierItemTypeToken extends TypeToken<ModifierItem> {
    ModifierItemTypeToken() {
    }
}
