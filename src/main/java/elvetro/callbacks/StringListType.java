/*
 * Gson type token for deserialising a JSON array into a List of String.
 */
package elvetro.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {}
