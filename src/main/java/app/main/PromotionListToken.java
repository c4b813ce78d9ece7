/*
 * Gson type token for deserialising a JSON array into an ArrayList of Promotion.
 */
package app.main;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListToken extends TypeToken<ArrayList<Promotion>> {
    PromotionListToken() {
    }
}
