/*
 * Gson type token for deserializing JSON arrays into ArrayList<Promotion>.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionArrayListType extends TypeToken<ArrayList<Promotion>> {
}
