// Stands in for MPAndroidChart's Entry (com.github.mikephil:MPAndroidChart, not served): one point.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)
