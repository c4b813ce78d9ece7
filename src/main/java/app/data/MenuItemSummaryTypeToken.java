/*
 * Captures the MenuItem type for Gson decoding through its generic superclass.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

class MenuItemSummaryTypeToken extends TypeToken<MenuItem> {}
