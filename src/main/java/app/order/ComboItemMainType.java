/*
 * Gson type token that supplies the ComboItemMain type for deserialization.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;

class ComboItemMainType extends TypeToken<ComboItemMain> {
}
