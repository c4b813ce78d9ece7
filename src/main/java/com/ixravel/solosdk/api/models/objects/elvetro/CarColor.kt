/*
 * Car color record: type, id and attributes, all defaulting to non-null empty values.
 */
package com.ixravel.solosdk.api.models.objects.elvetro

class CarColor {

    var type: String = ""
    var id: String = ""
    var attributes: CarColorAttributes = CarColorAttributes()
}
