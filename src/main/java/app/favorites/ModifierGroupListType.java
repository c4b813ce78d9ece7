/*
 * A Gson TypeToken that captures the ModifierGroup type for deserialization at runtime.
 */
package app.favorites;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

class ModifierGroupListType extends TypeToken<ModifierGroup> {
}
