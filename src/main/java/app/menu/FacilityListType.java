/*
 * Gson type token that lets JSON arrays deserialize as ArrayList<Facility>.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class FacilityListType extends TypeToken<ArrayList<Facility>> {}
