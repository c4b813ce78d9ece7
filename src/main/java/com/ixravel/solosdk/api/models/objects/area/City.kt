/*
 * Holds a city's id, name and areas, all starting empty.
 */
package com.ixravel.solosdk.api.models.objects.area

import java.util.ArrayList

class City {
    var id = ""
    var name = ""
    var areas = ArrayList<Area>()
}
