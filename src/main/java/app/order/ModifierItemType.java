/*
 * Gson type token that supplies the ModifierItem type for deserialization.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

class ModifierItemType extends TypeToken<ModifierItem> {
}
