/*
 * Captures the Tier type; SecurePrefs uses it to decode stored tier JSON.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

class TierTypeToken extends TypeToken<Tier> {}
