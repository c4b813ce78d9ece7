package calendar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import company.tap.gosellapi.R

/**
 * The look of one date picker calendar cell (a day or a year), read from a MaterialCalendarItem
 * style: insets, fill, text and stroke colors, stroke width and shape (MaterialCalendar's item
 * style, whose own class is not public).
 */
class ItemStyle private constructor(
    @JvmField val insets: Rect,
    @JvmField val backgroundColor: ColorStateList?,
    @JvmField val textColor: ColorStateList?,
    @JvmField val strokeColor: ColorStateList?,
    @JvmField val strokeWidth: Int,
    @JvmField val itemShape: ShapeAppearanceModel
) {
    companion object {
        @JvmStatic
        fun create(styleResId: Int, context: Context): ItemStyle {
            // A 0 id names no style, so no attributes could be read; this fails with
            // IllegalArgumentException.
            require(styleResId != 0) { "Cannot create a CalendarItemStyle with a styleResId of 0" }
            // Every read below must happen before the recycle call, since the TypedArray cannot be
            // used after it.
            val a = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem)
            // An inset missing from the style defaults to 0 px on that side.
            val insets = Rect(
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0)
            )
            val backgroundColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor)
            val textColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor)
            val strokeColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor)
            // The size is rounded to whole pixels; a missing width gives 0, so no stroke.
            val strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            // A missing shape appearance or overlay reads as 0 and is passed to the builder as 0.
            val shapeAppearanceResId = a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0)
            val shapeAppearanceOverlayResId = a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            val itemShape = ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId).build()
            // Recycled once, after the last attribute read and before returning.
            a.recycle()
            return ItemStyle(insets, backgroundColor, textColor, strokeColor, strokeWidth, itemShape)
        }
    }
}
