package com.tbuonomo.viewpagerdotsindicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.datepicker.z_2
import com.shawarmahouse.androidapp.R
import el.b_2
import el.c_2
import el.d_2
import el.e_2
import el.f_2
import el.h_2

/**
 * Dots indicator whose dots can be drawn with a stroke
 */
class StrokeDotsIndicator(context: Context, attr: AttributeSet?) : d_2(context, attr, 0) {

    var selectedDotColor: Int = 0
        get() = field
        set(value) {
            field = value
            e()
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
    private val A = ArgbEvaluator()
    private lateinit var linearLayout: LinearLayout

    init {
        linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        i = 2.5f
        if (attr != null) {
            val typedArray = context.obtainStyledAttributes(attr, h_2.a)
            selectedDotColor = typedArray.getColor(10, Color.CYAN)
            l = typedArray.getColor(1, l)

            x = typedArray.getColor(6, l)
            r = typedArray.getDimension(7, r.toFloat()).toInt()

            i = typedArray.getFloat(8, 2.5f)
            if(i < 1) {
                i = 2.5f
            }
            j = typedArray.getBoolean(9, false)
            k = typedArray.getDimension(3, 0f)
            typedArray.recycle()
        }

        if (isInEditMode) {
            for (i in 0 until 5) {
                a(i)
            }

            d()
        }
    }

    override fun a(i: Int) {
        val inflater = LayoutInflater.from(context)
        val dotImageView = inflater.inflate(R.layout.dot_stroke_layout, this, false)
        val imageView = dotImageView.findViewById<ImageView>(R.id.dot)
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        dotImageView.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        layoutParams.width = dotsSize.toInt()
        layoutParams.height = dotsSize.toInt()
        layoutParams.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)

        val shape = e_2()
        shape.setCornerRadius(dotsCornerRadius)
        val drawableColor: Int = if (isInEditMode) {
            if (i == 0) selectedDotColor else dotsColor
        } else {
            if ((pager as c_2).b() == i) selectedDotColor else dotsColor
        }
        shape.setColor(drawableColor)
        imageView.setBackgroundDrawable(shape)

        dotImageView.setOnClickListener(z_2(this, i, 2))

        dotImageView.setPadding((k * 0.8f).toInt(), dotImageView.paddingTop, (k * 0.8f).toInt(), dotImageView.paddingBottom)
        dotImageView.setPadding(dotImageView.paddingLeft, (k * 2.0f).toInt(), dotImageView.paddingRight, (k * 2.0f).toInt())
        imageView.elevation = k

        a.add(imageView)
        linearLayout.addView(dotImageView)
    }

    override fun b(): f_2 {
        return f_2(this, 1)
    }

    override fun c(i: Int) {
        val dotImageView = a[i] as ImageView
        val dotShape = (dotImageView.background as? e_2)
        dotShape?.let {
            if (r != 0) {
                dotShape.setStroke(r, x)
            }

            val color: Int
            // In progress mode, all viewed pages are colored filled with selected dot color
            if (j && (i < (pager as c_2).b())) {
                color = selectedDotColor
            } else {
                color = if ((pager as c_2).b() != i) dotsColor else selectedDotColor
            }

            dotShape.setColor(color)
        }

        dotImageView.invalidate()
    }

    override fun f() {
        linearLayout.removeViewAt(linearLayout.childCount - 1)
        a.removeAt(a.size - 1)
    }

    override fun getType(): b_2 {
        return b_2.DEFAULT
    }

    @no.c_2
    fun setSelectedPointColor(color: Int) {
        selectedDotColor = color
    }

}
