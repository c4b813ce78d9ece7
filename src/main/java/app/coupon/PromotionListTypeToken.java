/*
 * Carries the generic type ArrayList<Promotion> so Gson can deserialize promotion lists.
 */
package app.coupon;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListTypeToken extends TypeToken<ArrayList<Promotion>> {
}
