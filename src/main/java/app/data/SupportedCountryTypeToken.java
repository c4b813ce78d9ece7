/*
 * Captures the SupportedCountry type so Gson can decode JSON into it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.country.SupportedCountry;

class SupportedCountryTypeToken extends TypeToken<SupportedCountry> {}
