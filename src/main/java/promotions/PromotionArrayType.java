package promotions;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

/**
 * Gson type of a promotion array, read from the campaigns response's "included".
 */
public final class PromotionArrayType extends TypeToken<Promotion[]> {
}
