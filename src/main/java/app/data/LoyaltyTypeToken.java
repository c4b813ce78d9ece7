/*
 * Captures the Loyalty type; SecurePrefs uses it to decode stored loyalty JSON.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Loyalty;

class LoyaltyTypeToken extends TypeToken<Loyalty> {}
