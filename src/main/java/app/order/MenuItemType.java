/*
 * Gson type token that supplies the MenuItem type for deserialization.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

class MenuItemType extends TypeToken<MenuItem> {
}
