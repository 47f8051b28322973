// Stands in for MPAndroidChart's LineChart (not served): keeps the data it is given and draws
// each data set as a plain polyline with the left and x axis labels.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = ComponentBase()
    val legend = ComponentBase()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    var isDragEnabled = true
    var data: LineData? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * This setter and the next three do nothing, and the view has no touch handling.
     */
    fun setDrawGridBackground(enabled: Boolean) {}

    fun setTouchEnabled(enabled: Boolean) {}

    fun setScaleEnabled(enabled: Boolean) {}

    fun setPinchZoom(enabled: Boolean) {}

    /**
     * Unlike MPAndroidChart, only lines and left and x axis labels are drawn, never circles,
     * values, legend, description or right axis; the axis ranges come from the data, except for
     * axisLeft's minimum.
     */
    override fun onDraw(canvas: Canvas) {
        val points = data?.dataSets?.flatMap { it.values } ?: return
        if (points.isEmpty()) return
        val minX = points.minOf { it.x }
        val maxX = points.maxOf { it.x }
        val minY = axisLeft.axisMinimum ?: points.minOf { it.y }
        val maxY = points.maxOf { it.y }
        val spanX = if (maxX > minX) maxX - minX else 1f
        val spanY = if (maxY > minY) maxY - minY else 1f
        val w = width.toFloat()
        val h = height.toFloat()
        for (set in data!!.dataSets) {
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            set.values.zipWithNext { a, b ->
                canvas.drawLine((a.x - minX) / spanX * w, h - (a.y - minY) / spanY * h,
                    (b.x - minX) / spanX * w, h - (b.y - minY) / spanY * h, paint)
            }
        }
        drawLabels(canvas, axisLeft, minY, maxY) { value -> 0f to h - (value - minY) / spanY * h }
        drawLabels(canvas, xAxis, minX, maxX) { value -> (value - minX) / spanX * w to h }
    }

    private fun drawLabels(canvas: Canvas, axis: AxisBase, min: Float, max: Float, at: (Float) -> Pair<Float, Float>) {
        if (!axis.isEnabled) return
        paint.color = axis.textColor
        paint.textSize = axis.textSize * resources.displayMetrics.density
        paint.typeface = axis.typeface
        for ((value, label) in axis.labels(min, max)) {
            val (x, y) = at(value)
            canvas.drawText(label, x, y, paint)
        }
    }
}
