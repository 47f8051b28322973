// Stands in for MPAndroidChart's AxisBase, YAxis and XAxis (not served): label settings of an axis.
package com.github.mikephil.charting.components

import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class AxisBase : ComponentBase() {
    var textColor = 0xFF000000.toInt()
    var typeface: Typeface? = null
    var textSize = 10f
    var valueFormatter: ValueFormatter? = null
    var axisMinimum: Float? = null
    var labelCount = 6
        private set

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    /** The labels drawn between min and max, evenly spaced. */
    fun labels(min: Float, max: Float): List<Pair<Float, String>> = (0 until labelCount).map {
        val value = if (labelCount < 2) min else min + (max - min) * it / (labelCount - 1)
        value to (valueFormatter?.getAxisLabel(value, this) ?: value.toString())
    }
}

class YAxis : AxisBase()

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}
