/*
 * Captures the CouponToAdd type so Gson can decode JSON into it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.promotions.data.CouponToAdd;

class CouponToAddTypeToken extends TypeToken<CouponToAdd> {}
