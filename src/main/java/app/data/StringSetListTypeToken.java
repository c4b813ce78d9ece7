/*
 * Captures Set<String> so Gson decodes JSON arrays into string sets.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetListTypeToken extends TypeToken<Set<String>> {}
