/*
 * Captures List<String> so Gson decodes JSON arrays into string lists.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {}
