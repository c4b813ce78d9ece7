/*
 * Gson type token describing an ArrayList of nullable values.
 */
package app.main

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

public class ObjectListToken : TypeToken<ArrayList<Any?>>()
