/*
 * Gives Gson the ArrayList<Promotion> type for parsing the included promotions.
 */
package app.notification;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListTypeToken extends TypeToken<ArrayList<Promotion>> {
}
