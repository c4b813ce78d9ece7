/*
 * Gson type token that supplies the ModifierGroup type for deserialization.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

class ModifierGroupType2 extends TypeToken<ModifierGroup> {
}
