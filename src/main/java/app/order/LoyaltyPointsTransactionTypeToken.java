/*
 * Gives Gson the LoyaltyPointsTransaction type for parsing included JSON entries.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;

class LoyaltyPointsTransactionTypeToken extends TypeToken<LoyaltyPointsTransaction> {
}
