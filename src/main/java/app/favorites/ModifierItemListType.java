/*
 * A Gson TypeToken that captures the ModifierItem type for deserialization at runtime.
 */
package app.favorites;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

class ModifierItemListType extends TypeToken<ModifierItem> {
}
