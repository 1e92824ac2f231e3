/*
 * Custom View that draws the thirteen hard-coded values in absolutePoints as a red line chart with
 * round dot markers and two axis lines. onDraw scales every value against the largest one, spreads
 * the points evenly between horizontal insets of wPadding and shifts them down by padding.
 * Everything is recomputed from the current width and height on each draw.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import java.util.Collections

import kotlin.math.roundToInt

class BayaChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val absolutePoints = arrayListOf(12, 7, 3, 50, 21, 35, 16, 18, 29, 2, 5, 32, 15)

    private val drawPaint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
        strokeWidth = 10f
        style = Paint.Style.FILL_AND_STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint().apply {
        typeface = Typeface.DEFAULT
        isAntiAlias = true
        textSize = 12f
        color = Color.DKGRAY
    }

    /**
     * padding is the vertical inset and wPadding the horizontal inset, both in raw pixels and each
     * taken off both sides.
     */
    private val padding = 40
    private val wPadding = 100

    private fun getDrawableHeight(): Int = height - (padding*2)

    private fun getDrawableWidth(): Int = width - (wPadding*2)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        val maxHeight = Collections.max(absolutePoints)

        val points = ArrayList<Int>()

        val drawHeight = getDrawableHeight()
        val drawWidth = getDrawableWidth()
        // Integer division over the twelve gaps between thirteen points: a width of 1000 gives a
        // drawWidth of 800 and a step of 66, so the leftover pixels stay empty at the right.
        val widthPartition = (drawWidth) / (absolutePoints.size-1)
        val dHeight = drawHeight.toFloat()
        val lStart = 10f

        canvas.drawLine(lStart, 0F, lStart, dHeight, drawPaint)
        canvas.drawLine(lStart, dHeight, (width-10).toFloat(), dHeight, drawPaint)

        // Scale each value to a y coordinate relative to the largest value
        for (point in absolutePoints) {
            points.add(
                (dHeight - point.toFloat()*1f/maxHeight*dHeight).roundToInt()
            )
        }

        // The first point gets its own dot here because the loop only draws the dot at the end of
        // each segment.
        canvas.drawCircle(wPadding.toFloat(), points[0] + padding.toFloat(), 20f, drawPaint)

        for (index in 1 until points.size) {
            val x1 = ((index-1)*widthPartition) + wPadding
            val y1 = points[index-1] + padding
            val x2 = wPadding + (index*widthPartition)
            val y2 = points[index] + padding
            canvas.drawLine(
                x1.toFloat(),
                y1.toFloat(),
                x2.toFloat(),
                y2.toFloat(),
                drawPaint
            )
            canvas.drawCircle(x2.toFloat(), y2.toFloat(), 20f, drawPaint)
        }
    }
}
