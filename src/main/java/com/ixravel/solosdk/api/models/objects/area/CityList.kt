/*
 * Wraps a list of cities, which starts empty until filled.
 */
package com.ixravel.solosdk.api.models.objects.area

import java.util.ArrayList

class CityList {
    var cities = ArrayList<City>()
}
