/*
 * Applies each rotation gesture to the crop view's shared image matrix g, pivoting on the view's
 * m0 and n0 values, so successive rotations add up. It then writes the value that the view's a
 * derives from that matrix into the rotation label of the listener's activity.
 */
package app.crop

import android.widget.TextView
import com.yalantis.ucrop.view.GestureCropImageView
import cropui.CropTransformListener
import gesture.RotationDetector
import java.util.Locale
import kotlin.jvm.internal.i0_2

class RotationAngleListener(val cropImageView: GestureCropImageView) : i0_2() {
    override fun onRotate(detector: RotationDetector) {
        val angle = detector.angle
        val pivotX = cropImageView.m0
        val pivotY = cropImageView.n0
        // A zero delta is skipped, so neither the matrix nor the label is touched.
        if (angle != 0.0f) {
            // Rotate around the stored midpoint, then refresh the angle label.
            val matrix = cropImageView.g
            matrix.postRotate(angle, pivotX, pivotY)
            cropImageView.setImageMatrix(matrix)
            val listener = cropImageView.j
            if (listener != null) {
                val currentAngle = cropImageView.a(matrix)
                val view: TextView? = (listener as CropTransformListener).activity.rotationText
                if (view != null) {
                    // One decimal and a degree sign in the default locale, e.g. 12.345 shows as
                    // 12.3 (some locales use a comma).
                    view.setText(String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle))
                }
            }
        }
    }
}
