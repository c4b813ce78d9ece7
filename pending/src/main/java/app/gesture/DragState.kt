/*
 * Holds mutable data for one drag: pointer ids start at -1, coordinates and velocity at zero, plus
 * the given owner.
 */
package app.gesture

import app.crop.RotationAngleListener
import kotlin.jvm.internal.i0_2

class DragState(owner: RotationAngleListener) {
    var pointerId: Int = -1
    var activePointer: Int = -1
    var dragging: Boolean = false
    var startX: Float = 0f
    var startY: Float = 0f
    var currentX: Float = 0f
    var currentY: Float = 0f
    var velocity: Float = 0f
    val owner: i0_2 = owner
}
