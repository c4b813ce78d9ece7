/*
 * Shows one dot per page as an ImageView with a DotsGradientDrawable background, placed inside a
 * horizontal LinearLayout child. Styled attributes read in init set the colors, stroke, widening
 * factor, progress mode and elevation. In edit mode, five preview dots are built. addDot and
 * removeDot keep the inherited dots list and the layout's children in the same order. The
 * page-change listener stretches and cross-fades dots during a scroll, and refreshDotColor settles
 * one dot's stroke and fill afterward.
 */
package com.tbuonomo.viewpagerdotsindicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.shawarmahouse.androidapp.R

/**
 * Dots indicator whose dots can be drawn with a stroke
 */
class StrokeDotsIndicator(context: Context, attr: AttributeSet?) : BaseDotsIndicator(context, attr, 0) {

    /**
     * Every assignment triggers refreshDotsColors, including the one made while attributes are
     * read in init.
     */
    var selectedDotColor: Int = 0
        get() = field
        set(value) {
            field = value
            refreshDotsColors()
        }

    // When set, every dot before the current one is filled with the selected color
    private var j = false
    // Stroke width in pixels; 0 draws no stroke
    private var r: Int = 0
    // Dot scale read from the attributes, never below 1
    private var i: Float = 0f
    // Stroke color
    private var x: Int = 0
    // Elevation of each dot
    private var k: Float = 0f
    // Color read from the attributes, used as the default stroke color
    private var l: Int = 0
    /**
     * Blends two ARGB colors by a fraction, for the cross-fade during page scrolls.
     */
    private val A = ArgbEvaluator()
    private lateinit var linearLayout: LinearLayout

    init {
        linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Default widening factor, used when no attributes are supplied.
        i = 2.5f
        if (attr != null) {
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.StrokeDotsIndicator)
            selectedDotColor = typedArray.getColor(10, Color.CYAN)
            l = typedArray.getColor(1, l)

            x = typedArray.getColor(6, l)
            // The default of 0 keeps dots without a stroke unless the attribute is set.
            r = typedArray.getDimension(7, r.toFloat()).toInt()

            i = typedArray.getFloat(8, 2.5f)
            // A factor of exactly 1 is kept. It makes the width formulas in onPageScrolled always
            // return dotsSize, so dots never stretch.
            if(i < 1) {
                i = 2.5f
            }
            j = typedArray.getBoolean(9, false)
            k = typedArray.getDimension(3, 0f)
            typedArray.recycle()
        }

        // In the layout preview there is no pager, so five dots are drawn with the first one
        // selected.
        if (isInEditMode) {
            for (i in 0 until 5) {
                addDot(i)
            }

            refreshDots()
        }
    }

    override fun addDot(i: Int) {
        val inflater = LayoutInflater.from(context)
        val dotImageView = inflater.inflate(R.layout.dot_stroke_layout, this, false)
        val imageView = dotImageView.findViewById<ImageView>(R.id.dot)!!
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        dotImageView.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        layoutParams.width = dotsSize.toInt()
        layoutParams.height = dotsSize.toInt()
        layoutParams.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)

        val shape = DotsGradientDrawable()
        shape.setCornerRadius(dotsCornerRadius)
        // The initial fill matches the pager's current item, so a newly added dot starts in the
        // right state.
        val drawableColor: Int = if (isInEditMode) {
            if (i == 0) selectedDotColor else dotsColor
        } else {
            if ((pager as BaseDotsIndicator.Pager).currentItem == i) selectedDotColor else dotsColor
        }
        shape.setColor(drawableColor)
        imageView.setBackgroundDrawable(shape)

        dotImageView.setOnClickListener {
            // Clicks are ignored when dots are not clickable or the index is beyond the pager's
            // page count.
            if (dotsClickable && i < (pager?.count ?: 0)) {
                pager.setCurrentItem(i, true)
            }
        }

        // Padding grows with elevation. For example, k = 10 gives 8 px left and right and 20 px
        // top and bottom.
        dotImageView.setPadding((k * 0.8f).toInt(), dotImageView.paddingTop, (k * 0.8f).toInt(), dotImageView.paddingBottom)
        dotImageView.setPadding(dotImageView.paddingLeft, (k * 2.0f).toInt(), dotImageView.paddingRight, (k * 2.0f).toInt())
        imageView.elevation = k

        // The dot's index in dots matches its child position, which removeDot and the listener
        // rely on.
        dots.add(imageView)
        linearLayout.addView(dotImageView)
    }

    override fun buildOnPageChangedListener(): OnPageChangeListenerHelper {
        return object : OnPageChangeListenerHelper() {
            // The selected dot narrows from i times the dot size while the next one widens, and
            // their colors cross-fade between the selected and the dot color.
            override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) {
                val selectedDot = dots[selectedPosition]
                // Width example: dotsSize 10, factor 2.5, offset 0.25. The selected dot becomes 10
                // + 15 × 0.75 = 21 px (truncated), and the next one becomes 10 + 15 × 0.25 = 13
                // px.
                selectedDot.layoutParams.width = (dotsSize + dotsSize * (i - 1) * (1 - positionOffset)).toInt()
                selectedDot.requestLayout()
                // On the last page there is no next dot, so only the selected dot's width changes
                // and no colors blend.
                if (nextPosition in dots.indices) {
                    val nextDot = dots[nextPosition]
                    nextDot.layoutParams.width = (dotsSize + dotsSize * (i - 1) * positionOffset).toInt()
                    nextDot.requestLayout()
                    val selectedDotBackground = selectedDot.background as DotsGradientDrawable
                    val nextDotBackground = nextDot.background as DotsGradientDrawable
                    // When both colors are equal there is nothing to fade, so the backgrounds are
                    // left as they are.
                    if (selectedDotColor != dotsColor) {
                        val selectedColor = A.evaluate(positionOffset, selectedDotColor, dotsColor) as Int
                        val nextColor = A.evaluate(positionOffset, dotsColor, selectedDotColor) as Int
                        nextDotBackground.setColor(nextColor)
                        // In progress mode, a dot at or before the current item stays fully filled
                        // instead of fading out.
                        if (j && selectedPosition <= (pager as BaseDotsIndicator.Pager).currentItem) {
                            selectedDotBackground.setColor(selectedDotColor)
                        } else {
                            selectedDotBackground.setColor(selectedColor)
                        }
                    }
                }
                invalidate()
            }

            /**
             * Restores the dot's base width and lets refreshDotColor pick its final stroke and
             * fill.
             */
            override fun resetPosition(position: Int) {
                dots[position].layoutParams.width = dotsSize.toInt()
                dots[position].requestLayout()
                refreshDotColor(position)
            }

            override fun getPageCount(): Int = dots.size
        }
    }

    override fun refreshDotColor(i: Int) {
        val dotImageView = dots[i] as ImageView
        val dotShape = (dotImageView.background as? DotsGradientDrawable)
        dotShape?.let {
            // The stroke is applied only when its width is nonzero, using the stroke color read
            // from attributes.
            if (r != 0) {
                dotShape.setStroke(r, x)
            }

            val color: Int
            // In progress mode, all viewed pages are colored filled with selected dot color
            if (j && (i < (pager as BaseDotsIndicator.Pager).currentItem)) {
                color = selectedDotColor
            } else {
                color = if ((pager as BaseDotsIndicator.Pager).currentItem != i) dotsColor else selectedDotColor
            }

            dotShape.setColor(color)
        }

        dotImageView.invalidate()
    }

    override fun removeDot() {
        // The last layout child and the last list entry are removed together, so the two stay
        // aligned.
        linearLayout.removeViewAt(linearLayout.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    override fun getType(): Type {
        return Type.DEFAULT
    }

    /**
     * Assigns through the property so the setter's recoloring still runs.
     */
    @Deprecated("Use setSelectedDotColor() instead", ReplaceWith("setSelectedDotColor()"))
    fun setSelectedPointColor(color: Int) {
        selectedDotColor = color
    }

}
