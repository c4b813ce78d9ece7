/*
 * Captures Set<String> for Gson decoding through its generic superclass.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetTypeToken extends TypeToken<Set<String>> {}
