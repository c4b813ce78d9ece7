/*
 * Captures List<String> for Gson, so the message arrays in checkout error payloads deserialize as
 * strings.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
}
