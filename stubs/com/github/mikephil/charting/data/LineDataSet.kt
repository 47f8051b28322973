// Stands in for MPAndroidChart's LineDataSet (not served): the points and how the line is drawn.
package com.github.mikephil.charting.data

open class LineDataSet(val values: List<Entry>, val label: String?) {
    var lineWidth = 1f
    var color = 0xFF000000.toInt()
    var isDrawCirclesEnabled = true
        private set
    var isDrawValuesEnabled = true
        private set

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
