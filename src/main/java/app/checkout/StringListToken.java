/*
 * Captures List<String> as a Gson TypeToken; the totals callback uses its type to parse each
 * error-message array.
 */
package app.checkout;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {}
